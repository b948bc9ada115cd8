/*
 * Layout node that wraps a provider function and a root EventContext: placement and layout
 * clearing are forwarded to that root, focus changes are recorded in a flag, and measuring offsets
 * the child by the stylus handwriting bounds offsets.
 */
package app.compose;

import androidx.compose.foundation.text.handwriting.StylusHandwritingKt;

import core.MeasurePolicy;
import focus.FocusState;
import focus.LayoutModifier;
import kotlin.jvm.functions.Function0;
import json.JsonConstants;
import layout.Measurable;
import layout.MeasureResult;
import layout.MeasureScope;
import layout.Placeable;
import node.BaseLayoutNode;
import node.FocusObserver;
import node.NodeCallbacks;
import pointer.ChildBounds;
import pointer.ChildOffset;
import pointer.EventContext;
import text.HandwritingPlacement;
import app.util2.UiHelpers;

public final class ComposeNode extends BaseLayoutNode
        implements FocusObserver, NodeCallbacks, LayoutModifier {
    public Function0<Object> provider;
    public boolean focused;
    public final EventContext root;

    public ComposeNode(Function0<Object> provider) {
        this.provider = provider;
        // The root is built once and attached in the constructor, so placeChildren and clearLayout
        // always have a target.
        root = new EventContext(
                null,
                null,
                new MeasurePolicy(this, null, 12));
        attachRoot(root);
    }

    @Override
    public void placeChildren(ChildOffset offset, ChildBounds change, long availableSpace) {
        root.placeChildren(offset, change, availableSpace);
    }

    @Override
    public void onFocusChanged(FocusState state) {
        focused = state.isFocused();
    }

    // Measures the child with extra room on every side, then reports the size without that padding.
    @Override
    public MeasureResult measure(MeasureScope scope, Measurable child, long constraints) {
        int extraPx = scope.toPx(StylusHandwritingKt.HandwritingBoundsVerticalOffset);
        int thickPx = scope.toPx(StylusHandwritingKt.HandwritingBoundsHorizontalOffset);
        // Offsets count on both sides, hence the doubling: thickPx 8 and extraPx 40 give hDiff 16
        // and vDiff 80 for offsetConstraints.
        int hDiff = thickPx * 2;
        int vDiff = extraPx * 2;

        Placeable placeable =
                child.measure(UiHelpers.offsetConstraints(hDiff, vDiff, constraints));

        // Continuing the example, a child measured at 200 by 120 is reported as 184 by 40.
        int heightPx = placeable.height - vDiff;
        int widthPx  = placeable.width  - hDiff;

        // The placement gets the single-side offsets, not the doubled ones.
        HandwritingPlacement hPlacement = new HandwritingPlacement(
                placeable,
                thickPx,
                extraPx,
                2);

        return scope.layout(widthPx, heightPx, JsonConstants.EMPTY, hPlacement);
    }

    @Override
    public void clearLayout() {
        root.clearLayout();
    }
}

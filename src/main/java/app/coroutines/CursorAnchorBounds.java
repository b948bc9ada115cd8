/*
 * Adds editor bounds to a CursorAnchorInfo builder and returns the builder for chaining.
 */
package app.coroutines;

import android.view.inputmethod.CursorAnchorInfo;
import android.view.inputmethod.EditorBoundsInfo;

import geometry.Path2;

import graphics.RectUtils;

public abstract class CursorAnchorBounds {
    public static final CursorAnchorInfo.Builder applyEditorBounds(CursorAnchorInfo.Builder builder, Path2 path) {
        EditorBoundsInfo.Builder infoBuilder = new EditorBoundsInfo.Builder();
        // The same path rectangle is used for both the editor bounds and the handwriting bounds.
        EditorBoundsInfo infoValue = infoBuilder.setEditorBounds(RectUtils.toRect(path))
                                                .setHandwritingBounds(RectUtils.toRect(path))
                                                .build();
        return builder.setEditorBoundsInfo(infoValue);
    }
}

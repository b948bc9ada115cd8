/*
 * Modifier node that links a text field's layout to its DrawFilter, input session and
 * InputConnectionState. It stores the latest LayoutCoordinates in a snapshot state, so readers of
 * coordinates see each change. It registers itself as the filter's inputModifier on attach and
 * asks the filter to detach it on detach.
 */
package app.coroutines;

import app.purchase.InputConnectionState;

import layout.CoordinatesAwareNode;
import layout.LayoutAwareNode;
import layout.LayoutCoordinates;
import layout.PositionAwareNode;

import modifier.ModifierNodeBase;

import state.MutableState;
import state.SnapshotStates;
import state.StateSetPolicy;

import textfield.InputSession;

public final class TextInputModifierNode extends ModifierNodeBase
        implements PositionAwareNode, LayoutAwareNode, CoordinatesAwareNode {
    /**
     * Holds null until the first setCoordinates call.
     */
    public final MutableState coordinates = SnapshotStates.createState(null, StateSetPolicy.DEFAULT);
    public DrawFilter node;
    public InputSession session;
    public InputConnectionState view;

    public TextInputModifierNode(DrawFilter node, InputSession session, InputConnectionState view) {
        this.node = node;
        this.session = session;
        this.view = view;
    }

    @Override
    public final void setCoordinates(LayoutCoordinates layoutCoordinates) {
        this.coordinates.setValue(layoutCoordinates);
    }

    @Override
    public final void onAttach() {
        DrawFilter filter = this.node;
        // Only one node may be registered per filter at a time, so attaching a second before the
        // first detaches throws IllegalStateException.
        if (filter.inputModifier != null) {
            throw new IllegalStateException("Expected textInputModifierNode to be null");
        } else {
            filter.inputModifier = this;
        }
    }

    @Override
    public final void onDetach() {
        this.node.detach(this);
    }
}

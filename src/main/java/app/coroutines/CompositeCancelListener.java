/*
 * Fans one TextInputEvent out to every pass in the array, in array order; an empty array does
 * nothing, and an exception from one pass stops the ones after it.
 */
package app.coroutines;

import textinput.TextInputEvent;

import textinput.TextInputPass;

public final class CompositeCancelListener implements TextInputPass {
    public final TextInputPass[] listeners;

    public CompositeCancelListener(TextInputPass[] listeners) {
        this.listeners = listeners;
    }

    @Override
    public final void applyAll(TextInputEvent event) {
        TextInputPass[] passes = this.listeners;
        int index = 0;

        for (int count = passes.length; index < count; index++) {
            passes[index].applyAll(event);
        }
    }
}

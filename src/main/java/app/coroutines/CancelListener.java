/*
 * Reacts to a CancellationSignal in one of two ways chosen by kind. Kind 0 treats target as an
 * InputConnectionState and ends and then finishes its input session with the CANCEL reason. Any
 * other kind casts target to CancelTarget and cancels it, passing null.
 */
package app.coroutines;

import android.os.CancellationSignal;

import app.purchase.InputConnectionState;

import async.CancelTarget;

import text.TextInputReason;

import textfield.InputSession;

public final class CancelListener implements CancellationSignal.OnCancelListener {
    public final int kind;
    public final Object target;

    public CancelListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCancel() {
        switch (this.kind) {
            case 0: {
                InputConnectionState state = (InputConnectionState) this.target;
                // A null state makes cancellation do nothing for kind 0.
                if (state != null) {
                    InputSession session = state.session;
                    if (session != null) {
                        session.endInput(TextInputReason.CANCEL);
                    }

                    // The session is read again after endInput, so finishInput goes to whatever
                    // state.session holds by then, and a null session skips it.
                    session = state.session;
                    if (session != null) {
                        session.finishInput(TextInputReason.CANCEL);
                    }
                }
                break;
            }

            default: {
                ((CancelTarget) this.target).cancel(null);
                break;
            }
        }
    }
}

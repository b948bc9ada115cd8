/*
 * Routes handwriting gestures from the input method to the text field through a shared instance.
 * dispatch performs a gesture through HandwritingPlatform when a session exists and reports the
 * integer result to the caller's consumer. handlePreview asks HandwritingPlatform to preview a
 * gesture and returns false when there is no session.
 */
package app.coroutines;

import android.os.CancellationSignal;
import android.view.inputmethod.HandwritingGesture;
import android.view.inputmethod.PreviewableHandwritingGesture;

import app.purchase.InputConnectionState;

import gestures.GestureCallback;

import java.util.concurrent.Executor;
import java.util.function.IntConsumer;

import kotlin.jvm.functions.Function1;

import textfield.InputSession;

public final class ButtonAction {
    public static final ButtonAction instance = new ButtonAction();

    public final void dispatch(
            InputSession session,
            InputConnectionState state,
            HandwritingGesture gesture,
            GestureCallback callback,
            final Executor executor,
            final IntConsumer consumer,
            Function1 onText) {
        // Without a session the gesture is reported with result code 3
        int result = session != null
                ? HandwritingPlatform.Companion.dispatchGesture(session, gesture, state, callback, onText)
                : 3;

        // A null consumer means no result is reported. With an executor, the result is delivered
        // on that executor; without one, it is delivered on the current thread before dispatch
        // returns.
        if (consumer != null) {
            if (executor != null) {
                executor.execute(() -> consumer.accept(result));
            } else {
                consumer.accept(result);
            }
        }
    }

    public final boolean handlePreview(
            InputSession session,
            InputConnectionState state,
            PreviewableHandwritingGesture gesture,
            CancellationSignal signal) {
        // The session check short-circuits, so a null session never reaches previewGesture.
        return session != null && HandwritingPlatform.Companion.previewGesture(session, gesture, state, signal);
    }
}

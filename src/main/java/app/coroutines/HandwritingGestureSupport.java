/*
 * Declares on an EditorInfo which handwriting gestures the editor accepts and which of those it
 * can preview, through a shared instance.
 */
package app.coroutines;

import android.view.inputmethod.DeleteGesture;
import android.view.inputmethod.DeleteRangeGesture;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InsertGesture;
import android.view.inputmethod.JoinOrSplitGesture;
import android.view.inputmethod.RemoveSpaceGesture;
import android.view.inputmethod.SelectGesture;
import android.view.inputmethod.SelectRangeGesture;

import collections.ArrayUtils;

import collections.ListUtils;

public final class HandwritingGestureSupport {
    public static final HandwritingGestureSupport instance = new HandwritingGestureSupport();

    public final void applySupportedGestures(EditorInfo info) {
        // Seven gesture types are accepted: select and delete, their range forms, join-or-split,
        // insert and remove-space.
        info.setSupportedHandwritingGestures(
                ArrayUtils.asList(
                        SelectGesture.class,
                        DeleteGesture.class,
                        SelectRangeGesture.class,
                        DeleteRangeGesture.class,
                        JoinOrSplitGesture.class,
                        InsertGesture.class,
                        RemoveSpaceGesture.class));

        // Previews cover only four of the accepted types, select and delete and their range forms.
        // Join-or-split, insert and remove-space are performed without a preview.
        info.setSupportedHandwritingGesturePreviews(
                ListUtils.asSet(
                        SelectGesture.class,
                        DeleteGesture.class,
                        SelectRangeGesture.class,
                        DeleteRangeGesture.class));
    }
}

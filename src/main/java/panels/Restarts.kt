/*
 * Holds three restart lambdas. Each one stores a composable's arguments and its changed flags, and
 * when invoked with a composer calls that composable again and returns Unit.
 */
package panels

import app.ui.support.PhotoEmptyState
import app.ui.support.PhotoPreview
import app.ui.support.ToggleablePanel
import java.io.File

/** PhotoEmptyState's restart lambda (kind 0): composes it again. */
class EmptyStateRestart(val changed: Int, val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        // The stored changed value is passed on with its lowest bit set by `or 1`. The composer is
        // cast, so any other argument type throws ClassCastException.
        PhotoEmptyState(l0.d_2.V(changed or 1), composer as l0.p_2)
        return Unit
    }
}

/** ToggleablePanel's restart lambda (kind 0). */
class MenuRestart(val onFirstItem: () -> Any?, val onSecondItem: () -> Any?, val changed: Int, val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        // This follows the same pattern, but ToggleablePanel takes the composer before the flags,
        // unlike PhotoEmptyState.
        ToggleablePanel(onFirstItem, onSecondItem, composer as l0.p_2, l0.d_2.V(changed or 1))
        return Unit
    }
}

/** PhotoPreview's restart lambda. */
class PhotoPreviewRestart(val file: File, val selected: Boolean, val placeholder: k1.e_2, val onClick: () -> Any?, val changed: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        PhotoPreview(file, selected, placeholder, onClick, composer as l0.p_2, l0.d_2.V(changed or 1))
        return Unit
    }
}

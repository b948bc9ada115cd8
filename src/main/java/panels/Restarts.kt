package panels

import app.ui.support.PhotoEmptyState
import app.ui.support.PhotoPreview
import app.ui.support.ToggleablePanel
import java.io.File

/** PhotoEmptyState's restart lambda (kind 0): composes it again. */
class EmptyStateRestart(val changed: Int, val kind: Int) : b6.e_2 {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        PhotoEmptyState(l0.d_2.V(changed or 1), composer as l0.p_2)
        return o5.c0_2.a
    }
}

/** ToggleablePanel's restart lambda (kind 0). */
class MenuRestart(val onFirstItem: b6.a_2, val onSecondItem: b6.a_2, val changed: Int, val kind: Int) : b6.e_2 {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        ToggleablePanel(onFirstItem, onSecondItem, composer as l0.p_2, l0.d_2.V(changed or 1))
        return o5.c0_2.a
    }
}

/** PhotoPreview's restart lambda. */
class PhotoPreviewRestart(val file: File, val selected: Boolean, val placeholder: k1.e_2, val onClick: b6.a_2, val changed: Int) : b6.e_2 {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        PhotoPreview(file, selected, placeholder, onClick, composer as l0.p_2, l0.d_2.V(changed or 1))
        return o5.c0_2.a
    }
}

package panels

import app.ui.ComposableSingletons
import i0.z1_2

/** The works sheet's shared slots: the menu's icon and the titles of its two dialogs (photo name, delete). */
object PanelSingletons {
    @JvmField
    val moreIcon = t0.a_2(-1329484117, { composer: Any?, _: Any? -> z1_2.b(null, "管理", null, 0L, composer as l0.p_2, 48, 4) }, false)

    @JvmField
    val firstDialogHeader: t0.a_2 = ComposableSingletons.SEARCH_LABEL

    @JvmField
    val secondDialogHeader: t0.a_2 = ComposableSingletons.PHOTO_ACTION
}

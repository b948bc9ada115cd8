package panels

import app.ui.ComposableSingletons

/** The works sheet's shared slots: the menu's icon and the titles of its two dialogs (photo name, delete). */
object PanelSingletons {
    @JvmField
    val moreIcon: t0.a_2 = app.ui2.ComposableSingletons.badgeStyle

    @JvmField
    val firstDialogHeader: t0.a_2 = ComposableSingletons.SEARCH_LABEL

    @JvmField
    val secondDialogHeader: t0.a_2 = ComposableSingletons.PHOTO_ACTION
}

package panels

import app.ui2.ComposableSingletons

/** The works sheet's shared slots: the menu's icon (管理) and the titles of its two dialogs (图片名称, 删除作品). */
object PanelSingletons {
    @JvmField
    val moreIcon: t0.a_2 = ComposableSingletons.badgeStyle

    @JvmField
    val firstDialogHeader: t0.a_2 = ComposableSingletons.captionStyle

    @JvmField
    val secondDialogHeader: t0.a_2 = ComposableSingletons.linkStyle
}

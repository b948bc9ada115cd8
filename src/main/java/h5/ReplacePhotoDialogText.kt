package h5

/** A dialog's text (UiHelpers.selectionDialog kind 12: replacing the picked target's photo is asked). */
class ReplacePhotoDialogText(private val text: Any?, private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? =
        app.celestial.ui.PhotoDialogSingletons.replacePhotoDialogLabel.invoke(composer, changed)
}

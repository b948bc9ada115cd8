package app.settings2

/** The upload screen's top bar (PhotoSolverContent): the title, and a close button unless an upload blocks leaving. */
class UploadTopBar(private val title: String, private val onDismiss: () -> Any?, private val blocking: Boolean) : (Any?, Any?) -> Any? {
    override fun invoke(composerObj: Any?, changed: Any?): Any? {
        val composer = composerObj as l0.p_2
        val titleText = t0.a_2(-1, { c: Any?, _: Any? -> i0.s7.b(title, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, c as l0.p_2, 0, 0, 131070) }, true)
        val close = app.celestial.ui.ToggleContent(onDismiss, blocking)
        i0.x_2.b(titleText, null, close, null, 0f, null, null, composer, 0)
        return Unit
    }
}

package app.media

import app.ui.support.StatusBase
import java.io.File

/** The photo viewer's image (SettingsLambda kind 0): the photo's file, described by its name, zoomable (StatusBase.FileContent). */
object MediaViews {
    @JvmStatic
    fun ImagePreview(file: File, name: String, modifier: x0.q_2, composer: l0.p_2, changed: Int) =
        StatusBase.FileContent(file, name, modifier, composer, changed)
}

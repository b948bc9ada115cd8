package app.media

import java.io.File

/** The photo viewer's image (SettingsLambda kind 0): the photo's file, described by its name. */
object MediaViews {
    @JvmStatic
    fun ImagePreview(file: File, name: String, modifier: x0.q_2, composer: l0.p_2, changed: Int) {
        d7.l_2.c(file, name, modifier, null, composer, 0)
    }
}

package images

import android.graphics.BitmapFactory
import app.ui.support.PainterWithLabel
import java.io.File

/** Images shown from files. */
object ImageLoading {
    /** The image in [file], decoded once per file; nothing while it cannot be read. */
    @JvmStatic
    fun FileImage(file: File, contentDescription: String?, modifier: x0.q_2, contentScale: t1.j_2, composer: l0.p_2, changed: Int) {
        var bitmap = composer.J()
        if (composer.g(file) || bitmap === l0.l_2.a) {
            bitmap = BitmapFactory.decodeFile(file.path)?.let { e1.h_2(it) }
            composer.c0(bitmap)
        }
        (bitmap as e1.h_2?)?.let { PainterWithLabel(it, contentDescription, modifier, contentScale, composer, changed and 0x70) }
    }
}

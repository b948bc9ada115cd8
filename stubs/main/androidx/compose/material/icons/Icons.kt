// Stand-in for compose-material-icons: the Icons namespaces the app hangs its icons on, and materialIcon/materialPath, which build a named vector from the app's own path data (never drawn).
package androidx.compose.material.icons

import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.path

object Icons {
    object Filled
    object Outlined

    object AutoMirrored {
        object Filled
        object Outlined
    }
}

inline fun materialIcon(name: String, autoMirror: Boolean = false, block: k1.d_2.() -> k1.d_2): ImageVector =
    k1.d_2(name, autoMirror).block().b()

inline fun k1.d_2.materialPath(pathBuilder: PathBuilder.() -> Unit): k1.d_2 = path(pathBuilder = pathBuilder)

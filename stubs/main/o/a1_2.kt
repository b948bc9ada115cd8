// Stand-in for compose-foundation's LocalOverscrollConfiguration under its R8 name: a = the local (none by default).
package o

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

object a1_2 {
    @JvmField
    val a: ProvidableCompositionLocal<z0_2?> = staticCompositionLocalOf { null }
}

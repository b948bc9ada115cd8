// Stand-in for Compose's platform composition locals under their R8 name: l = LocalLayoutDirection, f = LocalDensity.
package w1

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

object i1_2 {
    @JvmField
    val l: ProvidableCompositionLocal<q2.k_2> = staticCompositionLocalOf { q2.k_2.Ltr }

    @JvmField
    val f: ProvidableCompositionLocal<q2.b_2> = staticCompositionLocalOf { q2.b_2.Default }
}

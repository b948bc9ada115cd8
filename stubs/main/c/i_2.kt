// Stand-in for activity-compose's LocalActivityResultRegistryOwner: a is the composition local, empty by default.
package c

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

object i_2 {
    @JvmField
    val a: ProvidableCompositionLocal<e.e_2?> = compositionLocalOf { null }
}

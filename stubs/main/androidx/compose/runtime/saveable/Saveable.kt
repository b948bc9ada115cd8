// Stand-in for androidx.compose.runtime.saveable: rememberSaveable remembers (there is no process death to survive here).
package androidx.compose.runtime.saveable

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf

interface SaveableStateRegistry {
    fun canBeSaved(value: Any): Boolean = true
    fun consumeRestored(key: String): Any? = null
}

val LocalSaveableStateRegistry: ProvidableCompositionLocal<SaveableStateRegistry?> = staticCompositionLocalOf { null }

/**
 * Ignores saver and key and restores nothing, unlike Compose, which saves across recreation.
 */
@Suppress("UNUSED_PARAMETER")
fun <T> rememberSaveable(vararg inputs: Any?, saver: Any? = null, key: String? = null, init: () -> T): T =
    remember(*inputs) { init() }

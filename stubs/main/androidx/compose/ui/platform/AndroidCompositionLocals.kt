// Stand-in for Compose's Android composition locals: LocalContext is the context of the ComposeView.
package androidx.compose.ui.platform

import android.content.Context
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

val LocalContext: ProvidableCompositionLocal<Context> = staticCompositionLocalOf {
    ComposerImpl.current().context ?: throw IllegalStateException("CompositionLocal LocalContext not present")
}

/** The same locals under the holder name and R8 member names the lowered code reads (b = LocalContext). */
object AndroidCompositionLocals_androidKt {
    @JvmField
    val b: ProvidableCompositionLocal<Context> = LocalContext
}

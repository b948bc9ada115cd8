package components

import androidx.compose.foundation.layout.RowScope
import app.webbridge.reloadButtonContent

/** The sky status panel's shared slot: the Reload button's label (reloadButtonContent). */
object SkySingletons {
    @JvmField
    val reloadLabel = t0.a_2(-1218432553, { scope: Any?, _: Any?, _: Any? -> (scope as RowScope).reloadButtonContent() }, false)
}

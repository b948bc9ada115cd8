package access

import i0.z1_2
import i0.s7
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.ui.support.autoAwesome

/** The Pro sheet's title (SkyDialog's title slot): the sparkle icon in the accent colour, then the product name. */
class AccessDialogHeader(val accentColor: Long, val state: l0.k2_2) {
    @Composable
    operator fun invoke() {
        z1_2.b(autoAwesome(), null, null, accentColor, currentComposer, 0, 4)
        s7.b(
            "MySky Pro", null, accentColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            currentComposer, 0, 0, 131066,
        )
    }
}

package app.ui.support

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * The members readable callers reach through the name ComposeUtils (the paywall imports them from
 * it), in the spelling they call: a Color where the lowered ones in ComposeUtils.kt take a Long.
 */
object ComposeUtils {
    /** A benefit line: a ✦ in [color], then the text. */
    @Composable
    fun EmojiLabel(emoji: String, color: Color) {
        Row(horizontalArrangement = Arrangement.spacedBy(12.dp), verticalAlignment = Alignment.CenterVertically) {
            Text("✦", color = color)
            Text(emoji, color = Color.White.copy(alpha = 0.9f))
        }
    }

    @Composable
    fun LoadingIndicator(color: Color) = CircularProgressIndicator(color = color)
}

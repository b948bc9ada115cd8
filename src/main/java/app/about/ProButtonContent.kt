/*
 * Draws the inside of one of two Pro sheet buttons, or a plain column, chosen by kind. The Pro
 * state is captured as a Compose State, so each recomposition reads its current value. Kind 0 is
 * the purchase button's spinner and label, kind 1 is the close button's label, and any other kind
 * places the captured composable inside a Column.
 */
package app.about

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.material3.Text
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import strings.AppStrings as Localization

class ProButtonContent(
    val kind: Int,
    val captured: Any?,
) {
    @Composable
    operator fun invoke(scope: Any?) {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val state = (captured as State<ProState>).value
                // The spinner shows for any pending work, even while the label below names a
                // price.
                if (state.checking || state.loadingProduct || state.isBusy) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(18.dp),
                        color = Color(0xFF17130A),
                        strokeWidth = 2.dp,
                    )
                    Spacer(Modifier.width(8.dp))
                }
                Text(
                    text = when {
                        state.requiresCode ->
                            Localization.text("验证并解锁", "Verify and unlock", Localization.language)
                        state.price != null ->
                            Localization.text(
                                "${state.price} · 永久解锁 Pro",
                                "${state.price} · Unlock Pro for Life",
                                Localization.language,
                            )
                        !state.checking && !state.loadingProduct ->
                            Localization.text("一次性解锁 Pro 版本", "Unlock Pro for life", Localization.language)
                        else ->
                            Localization.text("正在验证购买…", "Checking purchases…", Localization.language)
                    },
                    fontWeight = FontWeight.SemiBold,
                )
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val isPro = (captured as State<ProState>).value.isPro
                Text(
                    text = if (isPro) {
                        // A Pro user sees the done label in place of Close.
                        Localization.doneLabel()
                    } else {
                        Localization.text("关闭", "Close", Localization.language)
                    },
                    color = Color.White.copy(alpha = 0.8f),
                )
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val content = captured as @Composable ColumnScope.() -> Unit
                Column {
                    content()
                }
            }
        }
    }
}

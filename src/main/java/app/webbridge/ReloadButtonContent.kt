/*
 * Shows the reload button's label, chosen through AppStrings with its fallback locale.
 */
package app.webbridge

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import strings.AppStrings

@Composable
internal fun RowScope.reloadButtonContent() {
    Text(
        text = AppStrings.pick("重新加载", "Reload", AppStrings.fallbackLocale),
    )
}

/*
 * Draws the menu's two buttons. Each click first sets the shared expanded state to false, which
 * closes the menu, and then runs that item's callback.
 */
package panels

import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.ui2.ComposableSingletons

/** ToggleablePanel's menu (the DropdownMenu's column content): edit and delete; each closes the menu first. */
class MenuContent(val onFirstItem: () -> Any?, val onSecondItem: () -> Any?, val expanded: l0.y0_2) {
    @Composable
    operator fun invoke(scope: Any?) {
        // Closing comes before the callback, so the menu is already hidden even if the callback
        // throws.
        TextButton(onClick = { expanded.value = false; onFirstItem() }) {
            ComposableSingletons.tagStyle.invoke(currentComposer, 0)
        }
        TextButton(onClick = { expanded.value = false; onSecondItem() }) {
            ComposableSingletons.footnoteStyle.invoke(currentComposer, 0)
        }
    }
}

package screens

import androidx.compose.runtime.Composable

/**
 * The works sheet's dialog slots (1/3 cancel, 2 the name field, 4 the work's name). Their bodies are the first
 * commit's app.ui.ScreenComposables kinds 1-4, which come into the build with the works library; until then they
 * show nothing.
 */
class DialogSlot(val state: l0.y0_2, val kind: Int) {
    @Composable
    operator fun invoke() {}
}

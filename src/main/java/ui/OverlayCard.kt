package ui

import androidx.compose.runtime.currentComposer
import app.ui.AppStyles

/** The card the contact screen's blocks sit in: AppStyles' ContentBlock with its default modifier. */
fun OverlayCard(content: t0.a_2) {
    AppStyles.ContentBlock(x0.n_2.a, content, currentComposer as l0.p_2, 0, 1)
}

/** The list-item colours inside an overlay card (AppStyles.colorScheme). */
fun overlayListItemColors(): i0.b2_2 = AppStyles.colorScheme(currentComposer as l0.p_2)

package app.ui.support

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/** An empty works tab: PhotoEmptyState. */
@Composable
fun EmptyPlaceholder() = PhotoEmptyState(0, currentComposer as l0.p_2)

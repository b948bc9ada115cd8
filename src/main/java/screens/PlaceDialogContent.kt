package screens

import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import app.ui2.RenameAction
import v4.AppDependencies

/**
 * The works sheet's rename confirm: RenameAction gives the work [pendingName] of the tab [pendingKind] the trimmed
 * [pendingText] (a blank name changes nothing) and closes the dialog.
 */
class PlaceDialogContent(val viewModel: AppDependencies, val pendingName: l0.y0_2, val pendingKind: l0.y0_2, val pendingText: l0.y0_2) {
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke() {
        TextButton(onClick = RenameAction(viewModel, pendingName as MutableState<String?>, pendingKind as MutableState<String?>, pendingText as MutableState<String>)) {
            app.ui2.ComposableSingletons.valueStyle.invoke(currentComposer, 0)
        }
    }
}

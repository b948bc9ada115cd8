package screens

import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import app.ui2.RenameAction
import v4.AppDependencies

/**
 * The works sheet's rename confirm: RenameAction gives the work [renameId] of the tab [renameKind] the trimmed
 * [renameText] (a blank name changes nothing) and closes the dialog.
 */
class RenameConfirmContent(val viewModel: AppDependencies, val renameId: l0.y0_2, val renameKind: l0.y0_2, val renameText: l0.y0_2) {
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke() {
        TextButton(onClick = RenameAction(viewModel, renameId as MutableState<String?>, renameKind as MutableState<String?>, renameText as MutableState<String>)) {
            app.ui2.ComposableSingletons.valueStyle.invoke(currentComposer, 0)
        }
    }
}

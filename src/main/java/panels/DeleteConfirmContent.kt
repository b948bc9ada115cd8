package panels

import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.about.ProUiAction
import app.ui2.ComposableSingletons
import v4.AppDependencies

/** The works sheet's delete confirm: ProUiAction 1 deletes the work named by [deleteId] from the tab [deleteKind]. */
class DeleteConfirmContent(val viewModel: AppDependencies, val deleteId: l0.y0_2, val deleteKind: l0.y0_2) {
    @Composable
    operator fun invoke() {
        TextButton(onClick = { ProUiAction(viewModel, deleteId, deleteKind, 1).invoke() }) {
            ComposableSingletons.hintStyle.invoke(currentComposer, 0)
        }
    }
}

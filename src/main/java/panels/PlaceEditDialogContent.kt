package panels

import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.about.ProUiAction
import app.ui2.ComposableSingletons
import v4.AppDependencies

/** The works sheet's delete confirm: ProUiAction 1 deletes the work named by [editingName] from the tab [editingKind]. */
class PlaceEditDialogContent(val viewModel: AppDependencies, val editingName: l0.y0_2, val editingKind: l0.y0_2) {
    @Composable
    operator fun invoke() {
        TextButton(onClick = { ProUiAction(viewModel, editingName, editingKind, 1).invoke() }) {
            ComposableSingletons.hintStyle.invoke(currentComposer, 0)
        }
    }
}

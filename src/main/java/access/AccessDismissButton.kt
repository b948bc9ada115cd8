package access

import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import app.about.ProAction
import app.about.ProButtonContent

/** The Pro sheet's close button (SkyDialog's dismiss slot): ProAction [kind] (close unless busy), labelled by ProButtonContent 1. */
class AccessDismissButton(val onDismiss: () -> Any?, val kind: Int, val state: l0.k2_2) {
    @Composable
    operator fun invoke() {
        TextButton(onClick = { ProAction(onDismiss, kind, state).invoke() }) {
            ProButtonContent(1, state)(null)
        }
    }
}

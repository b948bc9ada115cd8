package access

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import app.about.PaywallContent
import app.about.ProState
import app.about.PurchaseViewModel

/** The Pro sheet's body (SkyDialog's text slot): PaywallContent with the sheet's count, model, accent and state. */
class AccessDialogBody(
    val photoCount: Int,
    val purchaseModel: PurchaseViewModel,
    val textColor: Long,
    val uiState: l0.k2_2,
    val context: Context,
) {
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke() =
        PaywallContent(photoCount, purchaseModel, Color(textColor.toULong()), uiState as MutableState<ProState>, context)
}

package components

import android.content.Context
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.MutableState
import app.about.ProUiAction
import strings.AppStrings

/** The copy button after a contact address: ProUiAction kind 2 puts it on the clipboard and shows the notice. */
class ContactActionLambda(
    val context: Context,
    val entry: String,
    val copied: MutableState<String?>,
    val kind: Int,
) : (Any?, Int) -> Unit {
    override fun invoke(composer: Any?, changed: Int) {
        TextButton(onClick = { ProUiAction(context, entry, copied, kind).invoke() }) {
            Text(AppStrings.localized(zh = "复制", en = "Copy", language = AppStrings.language))
        }
    }
}

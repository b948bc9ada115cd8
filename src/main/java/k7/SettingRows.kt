package k7

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier

/** A settings row with a switch (SettingRowComposable): the icons, the text, and the switch showing checked. */
fun SettingRow(checked: Boolean, icon: k1.e_2?, trailingIcon: k1.e_2?, text: String, onClick: () -> Any?, composer: l0.p_2, changed: Int) {
    Row(modifier = Modifier.clickable { onClick.invoke() }) {
        if (icon != null) i0.z1_2.b(icon, null, null, 0L, composer, 48, 12)
        Text(text)
        androidx.compose.material3.a_2.a(checked, { _: Boolean -> onClick.invoke() }, true, null, composer, 0, 0)
        if (trailingIcon != null) i0.z1_2.b(trailingIcon, null, null, 0L, composer, 48, 12)
    }
}

/** A clickable settings row (ToggleComposable): an icon when given, and the text. */
fun ToggleRow(icon: k1.e_2?, text: String, onClick: () -> Any?, flags: Int, composer: l0.p_2, changed: Int, mask: Int) {
    Row(modifier = Modifier.clickable { onClick.invoke() }) {
        if (icon != null) i0.z1_2.b(icon, null, null, 0L, composer, 48, 12)
        Text(text)
    }
}

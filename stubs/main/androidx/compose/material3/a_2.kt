// Stand-in for compose-material3's Switch under its R8 name (androidx.compose.material3.a_2): a(checked, onCheckedChange, enabled, colors, composer, changed, default).
package androidx.compose.material3

import androidx.compose.foundation.internal.Nodes

object a_2 {
    @JvmStatic
    fun a(checked: Boolean, onCheckedChange: Any?, enabled: Boolean, colors: Any?, composer: l0.p_2, changed: Int, default: Int) {
        // The default mask keeps the library's parameter positions: enabled is bit 4.
        val on = default and (1 shl 4) != 0 || enabled
        val change = Nodes.handler<Boolean>(onCheckedChange)
        Nodes.node(composer, "Switch", null, value = if (checked) "on" else "off",
            onClick = change?.let { { it(!checked) } }, enabled = on)
    }
}

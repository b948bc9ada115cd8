// Stand-in for compose-foundation's ToggleableElement under its R8 name (w.c_2): Modifier.toggleable(value, enabled, role, onValueChange) as a click that flips the value.
package w

import androidx.compose.ui.HandlerElement
import androidx.compose.ui.Modifier

class c_2(@JvmField val value: Boolean, @JvmField val enabled: Boolean, @JvmField val role: Any?, @JvmField val onValueChange: (Boolean) -> Unit) :
    Modifier by HandlerElement("click", { onValueChange(!value) }, enabled)

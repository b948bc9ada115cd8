// Stand-in for material3's selectable-tab modifier element under its R8 name (selected, shape, onClick): the click as a handler element.
package i0

import androidx.compose.ui.HandlerElement
import androidx.compose.ui.Modifier

class s5_2(selected: Boolean, shape: Any?, onClick: Any?) : Modifier.Element by HandlerElement("click", onClick)

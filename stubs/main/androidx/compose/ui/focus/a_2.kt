// Stand-in for Compose's focus modifiers under their R8 name: a = focusRequester, c = onFocusChanged (kept as elements).
package androidx.compose.ui.focus

import androidx.compose.ui.Modifier
import androidx.compose.ui.NamedElement

object a_2 {
    @JvmStatic
    fun a(modifier: x0.q_2, requester: Any?): Modifier = (modifier as Modifier).then(NamedElement("focusRequester", requester))

    @JvmStatic
    fun c(modifier: x0.q_2, onFocusChanged: Any?): Modifier = (modifier as Modifier).then(NamedElement("onFocusChanged", onFocusChanged))
}

// Stand-in for Compose's pointer input under R8 names: Modifier.pointerInput keeps its block; no pointer events arrive.
package p1

import androidx.compose.ui.Modifier
import androidx.compose.ui.NamedElement

enum class j_2 { Initial, Main, Final }

/** PointerInputChange: b = uptime, d = pressed, k = historical, l = position */
open class s_2(@JvmField val b: Long = 0, @JvmField val d: Boolean = false, @JvmField val k: List<d_2> = emptyList(), @JvmField val l: Long = 0)

/** HistoricalChange: a = uptime, c = position */
class d_2(@JvmField val a: Long, @JvmField val c: Long)

/** PointerEvent: a = changes */
class i_2(@JvmField val a: List<s_2>)

object q_2 {
    /** changedToDown */
    @JvmStatic fun a(change: s_2): Boolean = change.d
    /** changedToUp */
    @JvmStatic fun c(change: s_2): Boolean = !change.d
}

object z_2 {
    /** Modifier.pointerInput(key, block) */
    @JvmStatic
    fun a(modifier: x0.q_2, key: Any?, block: Any?): Modifier = (modifier as Modifier).then(NamedElement("pointerInput", block))
}

// Stand-in for Compose semantics under R8 names: Role (g_2), the property receiver (j_2), Modifier.semantics (k_2), SemanticsNode (n_2).
package c2

import androidx.compose.ui.HandlerElement
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

class g_2(@JvmField val a: Int)

open class j_2 : SemanticsPropertyReceiver() {
    /** set(key, value) */
    fun e(key: Any?, value: Any?) {
        properties[key.toString()] = value
    }
}

/** the semantics block that sets a content description */
class l_2(@JvmField val contentDescription: String?, @JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(receiver: Any?): Any? {
        if (contentDescription != null) (receiver as SemanticsPropertyReceiver).contentDescription = contentDescription
        return Unit
    }
}

object k_2 {
    /** Modifier.semantics(mergeDescendants, properties): the block's content description becomes the node's label. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(modifier: x0.q_2, mergeDescendants: Boolean, properties: Any?): Modifier {
        val receiver = j_2()
        (properties as? (Any?) -> Any?)?.invoke(receiver)
        val label = receiver.properties["contentDescription"] as? String
        return (modifier as Modifier).then(HandlerElement("semantics", null, true, label))
    }
}

class n_2(@JvmField val a: Any?, @JvmField val b: Boolean, @JvmField val c: Any?, @JvmField val d: Any?)

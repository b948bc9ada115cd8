// Stand-in for androidx.compose.ui.semantics: a receiver that records the properties a semantics block sets.
package androidx.compose.ui.semantics

@JvmInline
value class Role(val value: Int) {
    companion object {
        val Button = Role(0)
        val Checkbox = Role(1)
        val Switch = Role(2)
        val RadioButton = Role(3)
        val Tab = Role(4)
        val Image = Role(5)
    }
}

open class SemanticsPropertyReceiver {
    val properties = LinkedHashMap<String, Any?>()
}

/**
 * Getters here return the stored value or a default (empty text, Button); Compose's throw.
 */
var SemanticsPropertyReceiver.contentDescription: String
    get() = properties["contentDescription"] as? String ?: ""
    set(value) { properties["contentDescription"] = value }

var SemanticsPropertyReceiver.role: Role
    get() = properties["role"] as? Role ?: Role.Button
    set(value) { properties["role"] = value }

// Stand-in for an R8-merged runtime class: i = structural equality policy; kind 0 is Composer.Empty's marker object.
package l0

import androidx.compose.runtime.SnapshotMutationPolicy

class s0_2(private val kind: Int) : SnapshotMutationPolicy<Any?> {
    override fun equivalent(a: Any?, b: Any?) = a == b

    override fun toString() = if (kind == 0) "Empty" else "StructuralEqualityPolicy"

    companion object {
        @JvmField
        val i = s0_2(1)
    }
}

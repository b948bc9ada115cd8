// Stand-in for Compose's SnapshotMutationPolicy holder under its R8 name: i = structural equality.
package l0

import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.structuralEqualityPolicy

object s0_2 {
    @JvmField
    val i: SnapshotMutationPolicy<Any?> = structuralEqualityPolicy()
}

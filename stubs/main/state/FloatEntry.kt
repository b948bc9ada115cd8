// Stand-ins for Compose's nullable-float snapshot state and its default (structural) policy under the names app.cache.BitmapCache uses.
package state

import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.structuralEqualityPolicy

class FloatEntry(value: Float?, policy: SnapshotMutationPolicy<Float?>) : l0.f1_2<Float?>(value, policy)

object Http2Writer {
    @JvmField val defaultPolicy: SnapshotMutationPolicy<Float?> = structuralEqualityPolicy()
}

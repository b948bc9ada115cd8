// Stand-in for Compose runtime members under the readable names the app's library copies use (states, policies, snapshot flows, main thread).
package app.runtime

import android.os.Looper
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.Flow

/** State */
typealias ValueState = l0.k2_2

/** a state whose value is read */
typealias ObservableState = l0.k2_2

/** MutableState */
typealias MutableState2 = l0.y0_2

object StateFactory {
    @JvmStatic
    fun mutableStateOf(value: Any?, policy: Any?): l0.f1_2<Any?> = l0.d_2.K(value, policy as? androidx.compose.runtime.SnapshotMutationPolicy<*>)
}

object EqualityPolicies {
    @JvmField
    val standard: l0.s0_2 = l0.s0_2.i
}

object MainThread {
    @JvmStatic
    val id: Long
        get() = Looper.getMainLooper().thread.id
}

object Checks {
    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalStateException(message)
}

object SnapshotFlows {
    /** snapshotFlow(block) */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun observe(block: Any?): Flow<Any?> = snapshotFlow { (block as () -> Any?).invoke() }
}

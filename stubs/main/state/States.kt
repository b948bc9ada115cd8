// Stand-in for Compose snapshot states under the readable names the app's library copies use (state.*).
package state

/** MutableState (l0.f1_2 implements it) */
interface MutableState : l0.y0_2

object StateSetPolicy {
    @JvmField
    val DEFAULT: l0.s0_2 = l0.s0_2.i
}

object SnapshotStates {
    @JvmStatic
    fun createState(value: Any?, policy: Any?): l0.f1_2<Any?> = app.runtime.StateFactory.mutableStateOf(value, policy)

    @JvmStatic
    fun createFloatState(value: Float): FloatState = FloatState(value)
}

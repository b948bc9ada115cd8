// Stand-in for Compose's snapshot state: a write schedules one recomposition; reads are plain.
package androidx.compose.runtime

import kotlin.reflect.KProperty
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

interface State<T> {
    val value: T
}

interface MutableState<T> : State<T> {
    override var value: T
    operator fun component1(): T
    operator fun component2(): (T) -> Unit
}

interface MutableFloatState : MutableState<Float> {
    var floatValue: Float
}

interface SnapshotMutationPolicy<T> {
    fun equivalent(a: T, b: T): Boolean
}

private object StructuralEquality : SnapshotMutationPolicy<Any?> {
    override fun equivalent(a: Any?, b: Any?) = a == b
}

private object ReferentialEquality : SnapshotMutationPolicy<Any?> {
    override fun equivalent(a: Any?, b: Any?) = a === b
}

private object NeverEqual : SnapshotMutationPolicy<Any?> {
    override fun equivalent(a: Any?, b: Any?) = false
}

@Suppress("UNCHECKED_CAST")
fun <T> structuralEqualityPolicy(): SnapshotMutationPolicy<T> = StructuralEquality as SnapshotMutationPolicy<T>

@Suppress("UNCHECKED_CAST")
fun <T> referentialEqualityPolicy(): SnapshotMutationPolicy<T> = ReferentialEquality as SnapshotMutationPolicy<T>

@Suppress("UNCHECKED_CAST")
fun <T> neverEqualPolicy(): SnapshotMutationPolicy<T> = NeverEqual as SnapshotMutationPolicy<T>

/** Every state write bumps this; snapshotFlow re-reads its block on each bump. */
object Snapshots {
    val version = MutableStateFlow(0L)

    fun written() {
        version.value = version.value + 1
        Recomposer.invalidate()
    }
}

fun <T> mutableStateOf(value: T, policy: SnapshotMutationPolicy<T> = structuralEqualityPolicy()): MutableState<T> =
    l0.f1_2(value, policy)

fun mutableFloatStateOf(value: Float): MutableFloatState = state.FloatState(value)

/**
 * Returns a plain MutableState<Int>, unlike Compose, whose version gives a MutableIntState with
 * intValue.
 */
fun mutableIntStateOf(value: Int): MutableState<Int> = mutableStateOf(value)

/**
 * Recomputes calculation on every read with no caching, unlike Compose, which keeps the result
 * until a state it read changes.
 */
fun <T> derivedStateOf(calculation: () -> T): State<T> = object : State<T> {
    override val value: T get() = calculation()
}

fun <T> snapshotFlow(block: () -> T): Flow<T> = Snapshots.version.map { block() }.distinctUntilChanged()

operator fun <T> State<T>.getValue(thisObj: Any?, property: KProperty<*>): T = value

operator fun <T> MutableState<T>.setValue(thisObj: Any?, property: KProperty<*>, value: T) {
    this.value = value
}

@Suppress("UNCHECKED_CAST")
fun <T> mutableStateListOf(vararg elements: T): MutableList<T> = v0.p_2().also { it.addAll(elements) } as MutableList<T>

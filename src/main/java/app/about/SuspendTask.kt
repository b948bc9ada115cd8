/*
 * Runs one of several suspend blocks, picked by kind, against target cast to the type that block
 * needs. A caller builds it with a target and a kind and then invokes it with a scope. Every
 * branch ends by returning Unit except kind 6, which returns the target's own result. Some
 * branches suspend for long periods: flow collection, and a loop that ends only by cancellation or
 * exception.
 */
package app.about

import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.withFrameMillis
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import app.common.PreferenceSource
import app.common.ScopeRunner
import app.coroutines.PrefsHolder as SettingsStore
import app.gesture.DelayedTrigger
import app.motion.Animator
import app.pager.PageLoader
import app.scene.Failed
import app.scene.Loading
import app.scene.ReadyTimeoutState
import app.scene.SceneController
import app.sync.SyncSession
import app.ui.controls.PressNode
import app.ui.input.InteractionCollector
import app.ui.layout.bringIntoView
import app.ui.nodes.FocusNode
import app.ui.nodes.FrameOverlayNode
import app.ui.nodes.IndicationCollector
import app.ui.nodes.IndicationNode
import app.ui.pointer.PointerInputNode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapLatest

/** Suspend blocks of several owners; [kind] selects the block that runs for [target]. */
class SuspendTask(private val target: Any, private val kind: Int) : suspend (CoroutineScope) -> Any? {

    @OptIn(ExperimentalCoroutinesApi::class)
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): Any? {
        // Each branch casts target to its own type, so a kind paired with the wrong target throws
        // ClassCastException at the cast.
        when (kind) {
            0 -> (target as PurchaseViewModel).checkToken()
            1 -> {
                val state = (target as SceneController).state
                // The delay is cancellable, so cancelling the scope within the 25000 ms means the
                // timeout check never runs.
                delay(25000L)
                // Still loading after the wait: report a timeout.
                if (state.value == Loading) {
                    state.value = Failed(ReadyTimeoutState.instance)
                }
            }
            2 -> {
                val loader = target as PageLoader
                // mapLatest cancels a load that is still running when currentPage changes; if
                // pages 1 and 2 arrive quickly, load(1) is dropped and only page 2's result is
                // shown.
                snapshotFlow { loader.currentPage }
                    .mapLatest { page -> loader.load(page) }
                    .collect { result -> loader.show(result) }
            }
            3 -> {
                val store = target as SettingsStore
                val data = ((store.backing as PreferenceSource).dataStore as DataStore<Preferences>).data
                // first() reads a single snapshot and stops, so preference changes made afterwards
                // are not copied; keys that share a name overwrite each other.
                val preferences = data.first()
                // Copy every stored preference into the in-memory cache.
                for ((key, value) in preferences.asMap()) {
                    (store.cache as LinkedHashMap<String, Any?>)[key.name] = value
                }
            }
            4 -> {
                val session = target as SyncSession
                session.timer.reset()
                session.refresher.refresh()
            }
            5 -> {
                val counter = kotlin.jvm.internal.b0_2()
                val node = target as PressNode
                node.interactionSource.interactions.collect(InteractionCollector(counter, 3, node))
            }
            6 -> {
                // The wait is in milliseconds, but the value passed to target is System.nanoTime()
                // in nanoseconds.
                delay(16L)
                return (target as (Long) -> Any?)(System.nanoTime())
            }
            7 -> (target as Animator).animate()
            8 -> {
                // If the scope is cancelled during these 80 ms, trigger is never called.
                delay(80L)
                (target as DelayedTrigger).trigger(null)
            }
            9 -> {
                val firstCounter = kotlin.jvm.internal.b0_2()
                val secondCounter = kotlin.jvm.internal.b0_2()
                val thirdCounter = kotlin.jvm.internal.b0_2()
                val node = target as IndicationNode
                // The three counters are shared by the collector across every emitted interaction.
                node.interactionSource.interactions.collect(
                    IndicationCollector(firstCounter, secondCounter, thirdCounter, node, 0)
                )
            }
            10 -> bringIntoView(target as FocusNode, null)
            11 -> {
                val node = target as FrameOverlayNode
                // Wait for each signal, then refresh the overlay on the next frame.
                while (true) {
                    // Each pass suspends until a signal is received.
                    node.signals?.receive()
                    if (node.overlay != null) {
                        // The refresh is deferred to the next frame, and overlay is checked again
                        // with ?. because it may change while waiting for that frame.
                        withFrameMillis { }
                        node.overlay?.refresh()
                    }
                }
            }
            12 -> {
                val node = target as PointerInputNode
                node.handler(node)
            }
            else -> {
                val runner = target as ScopeRunner
                // coroutineScope returns only after every child launched from start has finished,
                // and a failing child cancels the others.
                coroutineScope { runner.start(this) }
            }
        }
        return Unit
    }
}

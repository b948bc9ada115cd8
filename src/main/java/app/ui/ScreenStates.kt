package app.ui

import java.util.WeakHashMap
import kotlinx.coroutines.flow.MutableStateFlow
import v4.AppDependencies

/**
 * The home screen's open sheet and dialog (null when none) and whether the notice was
 * acknowledged: the states ClickActions clears or sets.
 */
class ScreenStates {
    @JvmField val sheet = MutableStateFlow<Any?>(null)
    @JvmField val dialog = MutableStateFlow<Any?>(null)
    @JvmField val acknowledged = MutableStateFlow<Boolean?>(null)
}

/** One set per graph. The graph does not hold them yet; a graph member of the same name takes over from this. */
val AppDependencies.screens: ScreenStates
    get() = synchronized(screenStates) { screenStates.getOrPut(this) { ScreenStates() } }

private val screenStates = WeakHashMap<AppDependencies, ScreenStates>()

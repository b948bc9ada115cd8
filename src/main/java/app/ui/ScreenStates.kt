package app.ui

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The home screen's open sheet and dialog (null when none) and whether the notice was
 * acknowledged: the states ClickActions clears or sets.
 */
class ScreenStates {
    @JvmField val sheet = MutableStateFlow<Any?>(null)
    @JvmField val dialog = MutableStateFlow<Any?>(null)
    @JvmField val acknowledged = MutableStateFlow<Boolean?>(null)
}

// Stand-in for navigation-compose's ComposeNavigator state that DestinationSelector reads: whether the running transition is a pop.
package navigation

import androidx.compose.runtime.mutableStateOf

class SessionState {
    val isPop = mutableStateOf(false)
}

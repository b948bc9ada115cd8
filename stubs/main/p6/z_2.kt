// Stand-in for R8's kotlinx.coroutines.flow.StateFlow: the real interface under the R8 name.
package p6

import kotlinx.coroutines.flow.StateFlow

interface z_2 : StateFlow<Any?>

// Stand-in for compose-foundation-layout's readable composables and modifiers: Column, Row, Spacer, Arrangement, padding/fillMax/size/width (recorded as nodes; nothing is measured).
package androidx.compose.foundation.layout

import androidx.compose.foundation.internal.Nodes
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

fun PaddingValues(all: Dp): PaddingValues = s.i0_2(all.value, all.value, all.value, all.value)

object Arrangement {
    val SpaceBetween: s.d_2 get() = s.j_2.f
    val Top: s.d_2 get() = s.j_2.c
    val Start: s.d_2 get() = s.j_2.a

    fun spacedBy(space: Dp): s.d_2 = s.g_2(space.value)
}

/**
 * Arrangement and alignment are ignored here, whereas the library places children by them.
 */
fun Column(
    modifier: Modifier = Modifier,
    verticalArrangement: Any? = null,
    horizontalAlignment: Any? = null,
    content: ColumnScope.() -> Unit,
) {
    Nodes.node(currentComposer, "Column", modifier) { ColumnScopeInstance.content() }
}

fun Row(
    modifier: Modifier = Modifier,
    horizontalArrangement: Any? = null,
    verticalAlignment: Any? = null,
    content: RowScope.() -> Unit,
) {
    Nodes.node(currentComposer, "Row", modifier) { RowScopeInstance.content() }
}

fun Spacer(modifier: Modifier) {
    Nodes.node(currentComposer, "Spacer", modifier)
}

/**
 * Padding, size and width return the modifier unchanged here, whereas the library's versions add
 * elements that change measurement.
 */
fun Modifier.padding(all: Dp): Modifier = this
fun Modifier.padding(horizontal: Dp = Dp(0f), vertical: Dp = Dp(0f)): Modifier = this
fun Modifier.padding(start: Dp = Dp(0f), top: Dp = Dp(0f), end: Dp = Dp(0f), bottom: Dp = Dp(0f)): Modifier = this
fun Modifier.padding(paddingValues: PaddingValues): Modifier = this
fun Modifier.fillMaxWidth(): Modifier = then(c_2.a)
fun Modifier.fillMaxSize(): Modifier = then(c_2.b)
fun Modifier.size(size: Dp): Modifier = this
fun Modifier.width(width: Dp): Modifier = this


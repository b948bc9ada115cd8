// Stand-in for Compose's ComposableLambdaImpl under its R8 name: calls its block in whatever form it was handed.
package t0

import androidx.compose.runtime.ComposableLambdas

class a_2(@JvmField val key: Int, @JvmField var block: Any?, @JvmField val tracked: Boolean) :
    Function<Any?>, Function2<Any?, Any?, Any?>, Function3<Any?, Any?, Any?, Any?>, Function4<Any?, Any?, Any?, Any?, Any?>,
    Function1<Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? = ComposableLambdas.invoke(block, p1, p2)
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = ComposableLambdas.invoke(block, p1, p2, p3)
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? = ComposableLambdas.invoke(block, p1, p2, p3, p4)

    /** Called as a readable scoped composable (`ColumnScope.() -> Unit`): the block with that scope. */
    override fun invoke(p1: Any?): Any? = androidx.compose.foundation.internal.Nodes.slot(androidx.compose.runtime.currentComposer, block, p1)
}

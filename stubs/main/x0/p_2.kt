// Stand-in for Compose's Modifier.Node under its R8 name: f = kindSet, g = aggregateChildKindSet, i = child, d = node ref, p = isAttached.
package x0

open class p_2 {
    @JvmField var f = 0
    @JvmField var g = 0
    @JvmField var i: p_2? = null
    @JvmField var d: p_2 = this
    /** isAttached */
    @JvmField var p = false
}

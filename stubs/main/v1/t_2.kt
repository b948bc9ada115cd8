// Stand-in for Compose's NodeCoordinator under its R8 name: M = its tail node, f = its size (packed), R = localToRoot.
package v1

open class t_2 {
    @JvmField var M: x0.p_2 = x0.p_2()
    @JvmField var f = 0L

    open fun R(position: Long): Long = position
}

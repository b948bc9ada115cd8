// Stand-in for Compose's State/MutableState under their R8 names (k2_2, y0_2): the lowered code uses them untyped.
package l0

/** State */
interface k2_2 {
    val value: Any?
}

/** MutableState */
interface y0_2 : k2_2 {
    override var value: Any?
}

// Stand-in for Compose's PathFillType under its R8 name: a = NonZero.
package k1

object a0_2 {
    const val a = 0
}

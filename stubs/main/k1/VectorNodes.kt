// Stand-in for Compose's vector tree under R8 names: b0_2 = VectorNode, z_2 = VectorGroup (d = clip path, e = children),
// d0 = VectorPath (d = path data, e = fill), b_2 = GroupComponent, g_2 = PathComponent. Kept, never drawn.
package k1

open class b0_2

class z_2(@JvmField val d: Any?, @JvmField val e: List<b0_2>) : b0_2()

class d0(@JvmField val d: Any?, @JvmField val e: Any?) : b0_2()

/** GroupComponent: k = name, l/m = scale, f = clip path, g/n = dirty flags; c() = invalidate, e(index, child) = insertAt. */
class b_2 {
    @JvmField var k: String = ""
    @JvmField var l = 1f
    @JvmField var m = 1f
    @JvmField var f: Any? = null
    @JvmField var g = false
    @JvmField var n = false
    @JvmField val children = ArrayList<Any?>()

    fun c() {}

    fun e(index: Int, child: Any?) {
        if (index < children.size) children.add(index, child) else children.add(child)
    }
}

/** PathComponent: c = path data, b = fill, d = alpha, e/f = dirty flags, h = the fill type holder; c() = invalidate. */
class g_2 {
    @JvmField var c: Any? = null
    @JvmField var b: Any? = null
    @JvmField var d = 1f
    @JvmField var e = false
    @JvmField var f = false
    @JvmField val h = FillType()

    fun c() {}

    /** e(type) = setFillType */
    class FillType {
        @JvmField var type = 0
        fun e(value: Int) { type = value }
    }
}

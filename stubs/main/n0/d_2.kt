// Stand-in for Compose's MutableVector under its R8 name: d = content, f = size, c = add, o = removeAt, l = isEmpty.
package n0

@Suppress("UNCHECKED_CAST")
class d_2(content: Array<out Any?>) {
    @JvmField
    var d: Array<Any?> = content as Array<Any?>

    @JvmField
    var f = 0

    fun c(element: Any?): Boolean {
        if (f == d.size) d = d.copyOf(maxOf(16, d.size * 2))
        d[f++] = element
        return true
    }

    fun o(index: Int): Any? {
        val e = d[index]
        System.arraycopy(d, index + 1, d, index, f - index - 1)
        d[--f] = null
        return e
    }

    fun l(): Boolean = f == 0
}

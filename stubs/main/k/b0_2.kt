// Stand-in for androidx.collection's MutableScatterMap under its R8 name: e = size; a() clear, b(key) contains, e(key) get, i(key, value) set.
package k

class b0_2 {
    private val map = LinkedHashMap<Any?, Any?>()

    @JvmField
    var e = 0

    fun a() { map.clear(); e = 0 }

    fun b(key: Any?): Boolean = map.containsKey(key)

    fun e(key: Any?): Any? = map[key]

    fun i(key: Any?, value: Any?) { map[key] = value; e = map.size }
}

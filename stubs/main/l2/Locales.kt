// Stand-in for Compose's intl Locale/LocaleList and the platform locale-list cache under their R8 names.
package l2

class a_2(@JvmField val a: java.util.Locale)

class b_2(@JvmField val a: List<a_2>)

/** Cache: e = the platform list converted last, f = its conversion, g = the lock. */
class c_2 {
    @JvmField var e: Any? = null
    @JvmField var f: Any? = null
    @JvmField val g: Any = Any()

    companion object {
        @JvmField val a = c_2()
    }
}

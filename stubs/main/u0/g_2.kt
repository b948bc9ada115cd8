// Stand-in for a Compose focus/key node under its R8 name (u0.g_2): c = its optional filter (a(event) = whether handled).
package u0

fun interface EventFilter {
    fun a(event: Any?): Boolean
}

class g_2(@JvmField val c: EventFilter? = null)

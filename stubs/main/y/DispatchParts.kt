// Stand-ins for Compose foundation internals under R8 names (package y) that app.core.DispatchLambda calls: a plain
// callback (l0_2), the text handle kind (a0_2) and a scroll holder of offset and maximum (x0_2).
package y

fun interface l0_2 {
    fun invoke(): Any?
}

enum class a0_2 { Cursor }

/** A float state: f() = value, g(v) = set. */
class FloatCell(private var value: Float = 0f) {
    fun f(): Float = value

    fun g(newValue: Float) {
        value = newValue
    }
}

class x0_2(@JvmField val a: FloatCell, @JvmField val b: FloatCell)

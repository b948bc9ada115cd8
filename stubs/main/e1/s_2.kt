// Stand-in for Compose's Brush under its R8 name (a = applyTo: nothing is drawn).
package e1

abstract class s_2 {
    fun a(alpha: Float, size: Long, paint: Any?) {}
}

// Stand-in for Compose's PointerInputScope under its R8 name: F0(block, continuation) = awaitPointerEventScope; no events arrive.
package p1

class d0 {
    fun F0(block: Any?, continuation: Any?): Any? = Unit
}

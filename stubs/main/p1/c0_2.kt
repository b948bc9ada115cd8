// Stand-in for Compose's AwaitPointerEventScope under its R8 name: h.u = the current event; a(pass, continuation) = awaitPointerEvent.
package p1

class c0_2 {
    @JvmField val h = Node()

    class Node {
        @JvmField var u = i_2(emptyList())
    }

    fun a(pass: j_2, continuation: Any?): Any? = h.u
}

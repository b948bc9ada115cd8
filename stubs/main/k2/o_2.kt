// Stand-in for a Compose weak reference under its R8 name (k2.o_2): b = the value it caches, a(value) = hand it back.
package k2

class o_2(referent: Any?) : java.lang.ref.WeakReference<Any?>(referent) {
    @JvmField var b: Any? = null

    fun a(value: Any?) {}
}

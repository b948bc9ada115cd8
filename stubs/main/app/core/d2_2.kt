// Stand-in for a compose-foundation effect lambda under its R8 name: (source, flag, continuation, kind 4) collects the
// source's interactions into the flag; the stand-in's sources emit none.
package app.core

class d2_2(@JvmField val source: Any?, @JvmField val flag: Any?, @JvmField val continuation: Any?, @JvmField val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? = Unit
}

// Stand-in for a Compose snapshot-observer holder under its R8 name (v0.s_2) as DispatchLambda kind 9 uses it: f = its
// lock, h = the current observation (b = the scope, d = the binding, c = the read set, f = the registry it is put in).
package v0

class Registry {
    val entries = HashMap<Any?, Any?>()

    fun i(scope: Any?, reads: Any?) {
        entries[scope] = reads
    }
}

class Observation(@JvmField var b: Any? = null, @JvmField var d: Any? = null) {
    @JvmField var c: k.y_2? = null
    @JvmField val f = Registry()

    fun c(value: Any?, binding: Any?, scope: Any?, reads: k.y_2) {
        reads.add(value)
    }
}

class s_2 {
    @JvmField val f = Any()
    @JvmField var h: Observation? = null
}

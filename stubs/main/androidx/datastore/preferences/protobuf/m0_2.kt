// Stand-in for an R8 outline holder (despite its package): composer group/slot outlines, hash mixers, a null check, a concat.
package androidx.datastore.preferences.protobuf

object m0_2 {
    /** updateRememberedValue(hash) then apply(hash, setter) to the node being emitted. */
    @JvmStatic
    fun v(hash: Int, composer: l0.p_2, value: Int, setter: Any?) {
        composer.c0(hash)
        l0.d_2.R(setter, value, composer)
    }

    /** end(false), startReplaceGroup(key), rememberedValue(). */
    @JvmStatic
    fun i(composer: l0.p_2, isNode: Boolean, key: Int): Any? {
        composer.q(isNode)
        composer.S(key)
        return composer.J()
    }

    /** One step of a data class hashCode over a double field. */
    @JvmStatic
    fun a(value: Double, hash: Int, multiplier: Int): Int = (hash + value.hashCode()) * multiplier

    /** One step of a data class hashCode over a long field. */
    @JvmStatic
    fun f(hash: Int, multiplier: Int, value: Long): Int = (hash + value.hashCode()) * multiplier

    /** checkNotNullParameter */
    @JvmStatic
    fun u(value: Any?, name: String) {
        if (value == null) throw NullPointerException("Parameter specified as non-null is null: $name")
    }

    @JvmStatic
    fun p(builder: StringBuilder, a: String?, b: String?): String = builder.append(a).append(b).toString()
}

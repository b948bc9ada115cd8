// Stand-in for R8 lambda groups of compose-runtime-saveable: the holder factory (v_2) and the holder saver (w_2).
package a0

/** remember { SaveableStateHolderImpl(registry) } */
class v_2(@JvmField val kind: Int, @JvmField val registry: Any?) : () -> Any? {
    override fun invoke(): Any? = u.m0_2(registry as? androidx.compose.runtime.saveable.SaveableStateRegistry)
}

/** Saver(save, restore) */
class w_2(@JvmField val save: Any?, @JvmField val kind: Int, @JvmField val restore: Any?)

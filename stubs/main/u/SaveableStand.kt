// Stand-in for Compose's saveable types under their R8 names: rememberSaveable (i_2.q), the state holder (m0_2) and its saver parts.
package u

import androidx.compose.runtime.saveable.SaveableStateRegistry

/** SaveableStateHolder: a registry in front of its parent's. */
open class m0_2(@JvmField val parent: SaveableStateRegistry?) : SaveableStateRegistry {
    override fun canBeSaved(value: Any): Boolean = parent?.canBeSaved(value) ?: true
    override fun consumeRestored(key: String): Any? = parent?.consumeRestored(key)
}

/** the holder saver's restore lambda: builds a holder in front of [registry] */
class k0_2(@JvmField val registry: Any?, @JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(saved: Any?): Any? = m0_2(registry as? SaveableStateRegistry)
}

object l0_2 {
    /** the holder saver's save lambda: nothing is written out */
    @JvmField
    val e: (Any?, Any?) -> Any? = { _, _ -> null }
}

object i_2 {
    /** rememberSaveable(inputs, saver, init): remembered, keyed on the inputs. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun q(inputs: Array<out Any?>, saver: Any?, init: Any?, composer: l0.p_2, changed: Int, default: Int): Any? {
        var invalid = false
        for (input in inputs) invalid = composer.g(input) or invalid
        var value = composer.J()
        if (invalid || value === l0.l_2.a) {
            value = (init as () -> Any?).invoke()
            composer.c0(value)
        }
        return value
    }
}

package panels

import androidx.compose.runtime.DisposableEffectResult

/** The sky status panel's dispose effect (kind 5): a page that is left lets go of its view. */
class SkyViewDisposeEffect(val viewHolder: l0.y0_2, val kind: Int) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? = object : DisposableEffectResult {
        override fun dispose() {
            viewHolder.value = null
        }
    }
}

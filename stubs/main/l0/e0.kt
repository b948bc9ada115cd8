// Stand-in for Compose's DisposableEffectImpl under its R8 name: runs the effect when remembered, its result's dispose when forgotten.
package l0

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.RememberObserver

class e0(private val effect: Any) : RememberObserver {
    private var result: Any? = null

    @Suppress("UNCHECKED_CAST")
    override fun onRemembered() {
        result = (effect as Function1<Any?, Any?>).invoke(DisposableEffectScope())
    }

    override fun onForgotten() {
        val r = result
        result = null
        (r as? DisposableEffectResult)?.dispose()
    }
}

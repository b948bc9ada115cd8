// Stand-in for an R8-merged class: activity-compose's BackHandler (b), cached icons (b, c_3) and an icon getter (S), CharsKt.checkRadix (B), Okio.buffer (w); the class itself stands for the merged type the code names (a transition's scale).
package a

import android.content.Context
import android.content.ContextWrapper
import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.compose.foundation.internal.Nodes
import androidx.compose.runtime.RememberObserver
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import okio.buffer

open class a_2 {
    /** The back callback a BackHandler keeps: added to the activity's dispatcher while remembered. */
    private class BackCallback(private val dispatcher: OnBackPressedDispatcher?) : OnBackPressedCallback(true), RememberObserver {
        var onBack: (() -> Unit)? = null

        override fun handleOnBackPressed() {
            onBack?.invoke()
        }

        override fun onRemembered() {
            dispatcher?.addCallback(this)
        }

        override fun onForgotten() = remove()
    }

    companion object {
        /** a cached icon */
        @JvmField
        var b: k1.e_2? = null

        /** a cached icon */
        @JvmField
        var c_3: k1.e_2? = null

        /** BackHandler(enabled, onBack): while enabled, back runs onBack instead of the activity's own back. */
        @JvmStatic
        fun b(enabled: Boolean, onBack: Any?, composer: l0.p_2, changed: Int, default: Int) {
            var callback = composer.J()
            if (callback === l0.l_2.a) {
                var context = composer.l(AndroidCompositionLocals_androidKt.b) as Context?
                while (context !is b.n_2 && context is ContextWrapper) context = context.baseContext
                callback = BackCallback((context as? b.n_2)?.onBackPressedDispatcher)
                composer.c0(callback)
            }
            callback as BackCallback
            callback.onBack = Nodes.action(onBack)
            callback.isEnabled = default and 1 != 0 || enabled
        }

        /** The icon after a running job's dot. */
        @JvmStatic
        fun S(): k1.e_2 = icon("AutoMirrored.Filled.KeyboardArrowRight")

        /** CharsKt.checkRadix */
        @JvmStatic
        fun B(radix: Int): Int {
            if (radix !in Character.MIN_RADIX..Character.MAX_RADIX) {
                throw IllegalArgumentException("radix $radix was not in valid range ${Character.MIN_RADIX..Character.MAX_RADIX}")
            }
            return radix
        }

        /** Okio.buffer(sink) */
        @JvmStatic
        fun w(sink: okio.Sink): okio.BufferedSink = sink.buffer()

        private val icons = HashMap<String, k1.e_2>()

        /** A named icon whose path data the code does not hold. */
        @JvmStatic
        fun icon(name: String): k1.e_2 = icons.getOrPut(name) { k1.d_2(name, false).b() }
    }
}

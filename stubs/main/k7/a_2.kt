// Stand-in for an R8-merged class: coerceIn (q Int, p Float, o Double), IntSize packing (b), collectAsState (t), rememberScrollState (M), the home screen's icon buttons (g nav button, f mode button), an icon getter (A), a cached icon (e) and the selected object's category label (y).
package k7

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.internal.Nodes
import kotlinx.coroutines.flow.StateFlow

object a_2 {
    /** The app's category label of a selected object (stars, planets) in [language]; null for other kinds. */
    @JvmStatic
    fun y(language: String, category: String): String? = when (category) {
        "stars" -> strings.AppStrings.localized("恒星", "Stars", language)
        "planets" -> strings.AppStrings.localized("太阳系", "Solar System", language)
        else -> null
    }

    /** a cached icon */
    @JvmField
    var e: k1.e_2? = null

    @JvmStatic
    fun q(value: Int, min: Int, max: Int): Int = value.coerceIn(min, max)

    @JvmStatic
    fun p(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)

    @JvmStatic
    fun o(value: Double, min: Double, max: Double): Double = value.coerceIn(min, max)

    /** IntSize(width, height), packed. */
    @JvmStatic
    fun b(width: Int, height: Int): Long = (width.toLong() shl 32) or (height.toLong() and 0xffffffffL)

    /** StateFlow.collectAsState(): a state holding the flow's value, updated while the composition collects it. */
    @JvmStatic
    fun t(flow: StateFlow<*>, composer: l0.p_2): l0.y0_2 {
        composer.S(-1439883919)
        var state = composer.J()
        if (composer.g(flow) || state === l0.l_2.a) {
            state = l0.f1_2<Any?>(flow.value, androidx.compose.runtime.structuralEqualityPolicy())
            composer.c0(state)
        }
        state as l0.f1_2<Any?>
        val collect: suspend kotlinx.coroutines.CoroutineScope.() -> Unit = { flow.collect { state.value = it } }
        l0.d_2.e(collect, flow, composer)
        composer.q(false)
        return state
    }

    /** rememberScrollState() */
    @JvmStatic
    fun M(composer: l0.p_2): ScrollState {
        var state = composer.J()
        if (state === l0.l_2.a) {
            state = ScrollState(0)
            composer.c0(state)
        }
        return state as ScrollState
    }

    /** An icon button with its label (and the count its label already states). */
    @JvmStatic
    fun g(icon: k1.e_2, label: String, onClick: Any?, count: Int, composer: l0.p_2, changed: Int, default: Int) {
        Nodes.node(composer, "IconButton", null, text = label, onClick = Nodes.action(onClick)) {
            Nodes.node(composer, "Icon", null, text = icon.name)
        }
    }

    /** A mode button: the filled icon while selected, else the outline one, and its label. */
    @JvmStatic
    fun f(selected: Boolean, icon: k1.e_2, outline: k1.e_2, label: String, onClick: Any?, composer: l0.p_2, changed: Int) {
        Nodes.node(composer, "IconButton", null, text = label, value = if (selected) "selected" else null, onClick = Nodes.action(onClick)) {
            Nodes.node(composer, "Icon", null, text = (if (selected) icon else outline).name)
        }
    }

    /** The works album icon. */
    @JvmStatic
    fun A(): k1.e_2 = a.a_2.icon("Outlined.PhotoLibrary")
}

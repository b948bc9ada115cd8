/*
 * Renders the body of a search-catalog screen from a padding value and a composer. Unless the
 * change flags allow skipping, it emits a layout node that fills the space minus that padding,
 * places a SkyMapPanel inside it, and overlays a centered progress indicator. The panel's action
 * is a CatalogPickerList built from the search callback, the prompt, the five state holders and
 * the controller. That action is kept across calls until prompt, controller or onSearch changes.
 * Each composer.S call is closed by a composer.q(false) before the next one, and the node ends
 * with the final composer.q(true).
 */
package app.settings

import androidx.datastore.preferences.protobuf.m0_2
import v4.AppDependencies
import app.sky.SkyUiUtils
import app.ui.AppStyles
import app.ui.CatalogPickerList
import i0.a1_2
import i0.p4_2
import l0.d_2
import l0.l_2
import l0.p_2
import l0.y0_2
import s.i0_2
import s.n_2
import v1.j_2

class CatalogPickerContent(
    @JvmField val onSearch: (Any?) -> Any?,
    @JvmField val prompt: String,
    @JvmField val queryState: y0_2,
    @JvmField val categoryState: y0_2,
    @JvmField val loadingState: y0_2,
    @JvmField val resultsState: y0_2,
    @JvmField val errorState: y0_2,
    @JvmField val controller: AppDependencies
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(paddingArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val padding = paddingArg as i0_2
        val composer = composerArg as p_2
        val changed = (changedArg as Number).toInt()
        // If bits 1 and 2 of changed are clear, 4 or 2 is ORed in depending on
        // composer.g(padding). The skip branch runs only when the result masked with 0x13 equals
        // 18 and composer.A() is true. For example, changed 16 with g false gives 18, while g true
        // gives 20, which masks to 16 and renders.
        if (((if ((changed and 6) == 0) changed or (if (composer.g(padding)) 4 else 2) else changed) and 0x13) == 18 && composer.A()) {
            composer.N()
        } else {
            // The same fillMaxSize value is also passed to SkyMapPanel as its modifier argument.
            val fillMaxSize = androidx.compose.foundation.layout.c_2.b
            val contentPanelModifier = androidx.compose.foundation.layout.b_2.f(fillMaxSize, padding)
            // Emit the box layout node that hosts the panel and the progress indicator
            val measurePolicy = n_2.e(x0.b_2.d, false)
            // keyHash is read before composer.W() and later compared with composer.J(); the write
            // runs when they differ or when composer.O is true.
            val keyHash = composer.P
            val localMap = composer.n()
            val modifier = x0.a_2.c(composer, contentPanelModifier)
            val factory = j_2.b
            composer.W()
            if (composer.O) {
                composer.m(factory)
            } else {
                composer.f0()
            }
            d_2.R(j_2.f, measurePolicy, composer)
            d_2.R(j_2.e, localMap, composer)
            val setKeyHash = j_2.g
            if (composer.O || composer.J() != keyHash) {
                m0_2.v(keyHash, composer, keyHash, setKeyHash)
            }
            d_2.R(j_2.d, modifier, composer)
            val panelMargin = AppStyles.contentPadding
            composer.S(1977174215)
            // Only prompt, controller and onSearch are keys; the five state holders are not, so a
            // reused callback keeps the holders it was built with.
            val inputsChanged = composer.g(prompt) or composer.i(controller) or composer.g(onSearch)
            var action = composer.J()
            // A new CatalogPickerList is also built when composer.J() returns the l_2.a marker;
            // otherwise the stored object is cast and reused as onAction.
            if (inputsChanged || action === l_2.a) {
                action = CatalogPickerList(
                    onSearch, prompt, queryState, categoryState, loadingState, resultsState, errorState, controller
                )
                composer.c0(action)
            }
            val onAction = action as (Any?) -> Any?
            composer.q(false)
            SkyUiUtils.SkyMapPanel(390, 250, onAction, composer, null, null, panelMargin, null, null, fillMaxSize, false)
            composer.S(1977262282)
            // The indicator shows only while loadingState is true and the result list is empty;
            // the values must be a Boolean and a List or the casts throw.
            if ((loadingState.value as Boolean) && (resultsState.value as List<*>).isEmpty()) {
                val indicatorColor = (composer.l(a1_2.a) as i0.y0_2).a
                val center = x0.b_2.h
                p4_2.a(
                    androidx.compose.foundation.layout.a_2.a.a(x0.n_2.a, center), indicatorColor, 0.0f, 0L, 0,
                    composer, 0, 28
                )
            }
            composer.q(false)
            composer.q(true)
        }
        return Unit
    }
}

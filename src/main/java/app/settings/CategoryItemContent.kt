/*
 * Renders one list row from its index. It takes the item at that position as a SkySearchResult, so
 * the index must be in range and the element of that type. It keeps a PickerHandlerCallback built
 * from onItemClick and that result until either changes, and passes it to catalogRow as the click
 * action.
 */
package app.settings

import app.callbacks.PickerHandlerCallback
import app.calibration.SkySearchResult
import app.util2.catalogRow
import kotlin.jvm.internal.Lambda
import l0.l_2
import l0.p_2

class CategoryItemContent(
    @JvmField val items: List<*>,
    @JvmField val onItemClick: (Any?) -> Any?
) : Lambda<Any?>(4), b6.g_2 {
    override fun d(scopeArg: Any?, indexArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val scope = scopeArg as t.c_2
        val index = (indexArg as Number).toInt()
        val composer = composerArg as p_2
        val changed = (changedArg as Number).toInt()
        // Fold the scope and index change flags into the dirty mask
        val dirty = if ((changed and 6) == 0) {
            (if (composer.g(scope)) 4 else 2) or changed
        } else {
            changed
        }
        // dirty adds 4 or 2 for the scope; when bits 16 and 32 of changed are clear, 32 or 16 is
        // added for the index. Skipping needs the mask with 0x93 to equal 146. For example,
        // changed 128 with both checks false gives 146, while a changed scope gives 148 and
        // renders.
        if (((if ((changed and 0x30) == 0) dirty or (if (composer.e(index)) 32 else 16) else dirty) and 0x93) == 146 && composer.A()) {
            composer.N()
        } else {
            val result = items[index] as SkySearchResult
            composer.S(1330045385)
            composer.S(320000407)
            val onClick = onItemClick
            val inputsChanged = composer.g(onClick) or composer.g(result)
            var callback = composer.J()
            if (inputsChanged || callback === l_2.a) {
                callback = PickerHandlerCallback(onClick, result, 2)
                composer.c0(callback)
            }
            val action = callback as () -> Any?
            composer.q(false)
            catalogRow(result, { action.invoke() }, composer, 0)
            composer.q(false)
        }
        return Unit
    }
}

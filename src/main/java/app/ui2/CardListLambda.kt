/*
 * Builds the row for entries[index]. The element is cast to SkyPlateRecord and passed, with the
 * sky mode, both callbacks, chart and the seven y0_2 states, to a PlateCardContent. t0.f_2.b wraps
 * that content under a fixed key, and the result becomes ContentBlock's second argument. An
 * element of any other type throws ClassCastException when its row is built.
 */
package app.ui2

import app.calibration.SkyPlateTargetKind
import app.calibration.SkyPlateRecord
import v4.AppDependencies
import app.ui.AppStyles
import kotlin.jvm.internal.Lambda
import l0.y0_2

class CardListLambda(
    val entries: ArrayList<*>,
    val skyMode: SkyPlateTargetKind,
    val onSelect: (Any?) -> Any?,
    val chart: AppDependencies,
    val previewPhoto: y0_2,
    val onBack: () -> Any?,
    val renameId: y0_2,
    val renameKind: y0_2,
    val renameText: y0_2,
    val deleteId: y0_2,
    val deleteKind: y0_2,
    val deleteName: y0_2,
) : Lambda<Any?>(4), b6.g_2 {
    override fun d(scopeArg: Any?, indexArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val itemScope = scopeArg as t.c_2
        val index = (indexArg as Number).toInt()
        val composer = composerArg as l0.p_2
        val changed = (changedArg as Number).toInt()
        // When bits 2 and 4 of changed are both clear, g(itemScope) decides the extra bit: 4 if it
        // returns true, otherwise 2.
        val dirty = if ((changed and 6) == 0) {
            (if (composer.g(itemScope)) 4 else 2) or changed
        } else {
            changed
        }
        // With changed = 128 and g and e both false, dirty is 130, then 146, and 146 and 0x93
        // stays 146, so A() is asked and N() may replace the row. With changed = 0 and g true, the
        // value is 20, which masks to 16, so the row is built.
        if (((if ((changed and 0x30) == 0) dirty or (if (composer.e(index)) 32 else 16) else dirty) and 0x93) == 146 &&
            composer.A()
        ) {
            composer.N()
        } else {
            val overlay = this.entries[index] as SkyPlateRecord
            // This S call and the q(false) after ContentBlock both sit in the else branch, so each
            // pass through that branch runs both.
            composer.S(636012140)
            AppStyles.ContentBlock(
                null,
                t0.f_2.b(
                    -1745013482,
                    PlateCardContent(
                        this.skyMode,
                        overlay,
                        this.onSelect,
                        this.chart,
                        this.previewPhoto,
                        this.onBack,
                        this.renameId,
                        this.renameKind,
                        this.renameText,
                        this.deleteId,
                        this.deleteKind,
                        this.deleteName,
                    ),
                    composer,
                ),
                composer,
                384,
                3,
            )
            composer.q(false)
        }
        return Unit
    }
}

/*
 * Builds the row for one index. The record at that index and the eight captured values go into an
 * OverlayItemContent, which t0.f_2.b wraps under a fixed key for ContentBlock. The row is replaced
 * by a call to N() only when the masked change bits equal 146 and A() returns true.
 */
package app.ui2

import app.calibration.MoonOverlayRecord
import v4.AppDependencies
import app.ui.AppStyles
import kotlin.jvm.internal.Lambda
import l0.y0_2

/**
 * Builds one row for items[index]. Every element must be a MoonOverlayRecord, and the seven states reach
 * OverlayItemContent in the order declared here.
 */
class ListItemLambda(
    val items: List<*>,
    val chart: AppDependencies,
    val previewPhoto: y0_2,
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
        // g(itemScope) is called only when bits 2 and 4 of changed are clear, adding 4 on true and
        // 2 on false.
        val dirty = if ((changed and 6) == 0) {
            (if (composer.g(itemScope)) 4 else 2) or changed
        } else {
            changed
        }
        // e(index) adds 32 or 16 only when the 0x30 bits of changed are clear. For example,
        // changed = 0 with g false and e true gives 2, then 34, and 34 and 0x93 is 2, so the row
        // is rebuilt.
        if (((if ((changed and 0x30) == 0) dirty or (if (composer.e(index)) 32 else 16) else dirty) and 0x93) == 146 &&
            composer.A()
        ) {
            composer.N()
        } else {
            val overlay = this.items[index] as MoonOverlayRecord
            // This S call is balanced by the q(false) after ContentBlock within the same branch.
            composer.S(633154250)
            AppStyles.ContentBlock(
                null,
                t0.f_2.b(
                    -298497353,
                    OverlayItemContent(
                        overlay,
                        this.chart,
                        this.previewPhoto,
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

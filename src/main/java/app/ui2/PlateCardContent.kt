/*
 * Builds the card for one SkyPlateRecord and passes five parts to h2_2.a with the app color
 * scheme: a headline from PanelContent, a supporting area from ScreenContent, trailing actions
 * from OverlayCardTrailing, and an optional status block. The status block is used only for
 * deep-sky plates, and its text is chosen from the record's phase. The status block's select
 * action binds onSelect to the record. It is rebuilt only when one of those two keys reports a
 * change.
 */
package app.ui2

import app.actions.BoundCallbacks
import app.calibration.SkyPlateTargetKind
import app.calibration.SkyPlateRecord
import v4.AppDependencies
import strings.AppStrings
import app.ui.AppStyles
import app.ui.PanelContent
import app.ui.ScreenContent
import i0.h2_2
import l0.y0_2

class PlateCardContent(
    val skyMode: SkyPlateTargetKind,
    val plate: SkyPlateRecord,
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
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        scopeArg as s.t_2
        val composer = composerArg as l0.p_2
        val changed = (changedArg as Number).toInt()
        // A() is asked only when bit 16 of changed is set and bit 1 is clear, for example 16 or
        // 18. Every other value builds the card.
        if ((changed and 0x11) == 16 && composer.A()) {
            composer.N()
        } else {
            val record = this.plate
            val type = record.targetKind
            val jobState = record.phase
            // Only deep-sky plates show a status line
            val deepSkyMessage: String? = if (type == SkyPlateTargetKind.deepsky) {
                // The branch is chosen by the phase's ordinal, so reordering that enum changes
                // which message appears. Ordinals 0 to 2 give no status, and any ordinal above 6
                // throws NoWhenBranchMatchedException.
                when (jobState.ordinal) {
                    0, 1, 2 -> null

                    3 -> AppStrings.pick("排队中", "Waiting in queue", AppStrings.useChinese)

                    4 -> AppStrings.pick("正在解算星空位置", "Solving sky position", AppStrings.useChinese)

                    // Ordinal 5 formats the calibration's raDeg and decDeg through
                    // AppStrings.formatPosition. A record with no calibration gets no status.
                    5 -> {
                        val calibration = record.calibration
                        if (calibration != null) {
                            AppStrings.formatPosition(calibration.raDeg, calibration.decDeg)
                        } else {
                            null
                        }
                    }

                    6 -> AppStrings.pick("手动放置", "Place manually", AppStrings.useChinese)

                    else -> throw NoWhenBranchMatchedException()
                }
            } else {
                null
            }
            composer.S(-300970851)
            val onSelect = this.onSelect
            // Because or is used rather than ||, g runs for both onSelect and record on every
            // pass. BoundCallbacks is rebuilt when either returns true or J() returns l0.l_2.a.
            val keysChanged = composer.g(onSelect) or composer.g(record)
            var selectAction = composer.J()
            if (keysChanged || selectAction === l0.l_2.a) {
                selectAction = BoundCallbacks(onSelect, record, 1)
                composer.c0(selectAction)
            }
            // The action is built even for plates that show no status, because only the status
            // block below consumes it.
            val onSelectImage = selectAction as () -> Any?
            composer.q(false)
            val skyMode = this.skyMode
            var statusContent: t0.a_2? = null
            // An empty string, such as an empty formatted position, leaves statusContent null,
            // just as a missing message does.
            if (deepSkyMessage != null && deepSkyMessage.length != 0) {
                val statusBlock = ScreenContent(skyMode, jobState, onSelectImage, deepSkyMessage, 3)
                statusContent = t0.a_2(-1230136153, statusBlock, true)
            }
            val colors = AppStyles.colorScheme(composer)
            val headline = t0.f_2.b(-1345671560, PanelContent(3, record), composer)
            val supporting = t0.f_2.b(
                -1219669516,
                ScreenContent(this.chart, record, skyMode, this.previewPhoto),
                composer,
            )
            // The argument order is fixed: headline, null, status, supporting area, then the
            // trailing actions. The status argument is null for every plate that is not deep-sky.
            h2_2.a(
                headline,
                null,
                statusContent,
                supporting,
                t0.f_2.b(
                    2033056467,
                    OverlayCardTrailing(
                        skyMode,
                        record,
                        this.chart,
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
                colors,
                0.0f,
                0.0f,
                composer,
                221190,
                390,
            )
        }
        return Unit
    }
}

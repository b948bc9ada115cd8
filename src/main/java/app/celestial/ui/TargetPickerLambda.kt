/*
 * Builds a target chooser in two modes chosen by variant. Any nonzero variant emits a padded title
 * through s7.b and an AppStyles.ContentBlock whose content is a new instance of this class with
 * variant 0; variant 0 emits one clickable entry per solar-system target through h2_2.a. Both
 * modes share the target ids, the pick callback and the selected-position state.
 */
package app.celestial.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.calibration.SolarSystemRegistry
import strings.AppStrings
import app.ui.AppStyles
import app.ui.ValueLambda
import l0.y0_2
import i0.h2_2
import i0.s7
import i0.y7
import i0.z7

class TargetPickerLambda(
    val targetIds: Set<String>,
    val onPositionPicked: (String) -> Unit,
    val selectedPosition: MutableState<String?>,
    val variant: Int,
) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        // Nothing to redraw when the inputs are unchanged and the composer may skip.
        if (changed and 0x11 == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else if (variant == 0) {
            // One clickable row per known target; selected targets get a trailing mark.
            val targets = SolarSystemRegistry.solarSystemTargets
            for (index in 0 until targets.size) {
                val target = targets[index]
                // Membership in targetIds sets both the trailing mark and the flag baked into that
                // entry's click action.
                val selected = targetIds.contains(target.id)
                val trailing = if (selected) PhotoDialogComposables.hasPhotoLabelComposable else null
                val colors = AppStyles.colorScheme(composer as l0.p_2)
                composer.startReplaceGroup(317011773)
                // The non-short-circuiting or runs every changed check on each pass; the
                // NameChangeAction is rebuilt when any input changed or on first composition, when
                // the slot still holds Composer.Empty, and otherwise the remembered one is reused.
                val invalid = composer.changed(selected) or composer.changed(target) or composer.changed(onPositionPicked)
                var onClick = composer.rememberedValue()
                if (invalid || onClick === Composer.Empty) {
                    onClick = NameChangeAction(selected, target, { onPositionPicked(it as String) }, selectedPosition as y0_2)
                    composer.updateRememberedValue(onClick)
                }
                composer.endReplaceGroup()
                val modifier = Modifier.clickable(onClick = onClick as () -> Unit)
                h2_2.a(
                    t0.f_2.b(-1776607564, ValueLambda(5, target), composer),
                    modifier, trailing, null, null, colors, 0.0f, 0.0f,
                    composer, 6, 436,
                )
            }
        } else {
            s7.b(
                AppStrings.localized("\u9009\u62e9\u76ee\u6807\u4f4d\u7f6e", "Choose Target Position", AppStrings.language),
                Modifier.padding(16.dp, 8.dp),
                0L, 0L, null, 0L, null, null, 0L, 0,
                false, 0, 0, (composer.consume(z7.a) as y7).g,
                composer, 48, 0, 65532,
            )
            // The nested instance gets the same ids, callback and state, so picks made in the list
            // reach the same callback and selected-position state as this caller.
            AppStyles.ContentBlock(
                Modifier.padding(16.dp, 8.dp),
                t0.f_2.b(
                    -1425934228,
                    TargetPickerLambda(targetIds, onPositionPicked, selectedPosition, 0),
                    composer,
                ),
                composer, 390, 2,
            )
        }
    }
}

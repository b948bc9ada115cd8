package n5

import androidx.compose.runtime.MutableState
import app.celestial.ui.TargetPickerLambda

/** The target sheet's list (UiHelpers.selectionDialog): TargetPickerLambda; a target with a photo asks first. */
@Suppress("UNCHECKED_CAST")
fun targetPickerList(options: Set<*>?, onSelect: (Any?) -> Any?, pending: l0.y0_2, kind: Int) =
    TargetPickerLambda(options.orEmpty() as Set<String>, { onSelect(it) }, pending as MutableState<String?>, kind)

package app.ui

import androidx.navigation.NavController

/** pick_target's way back (SelectTargetLambda, kind 0): the plate to place is let go, the picker closes and the plate stays where it was. */
class PickTargetBackAction(private val navController: v3.a0_2, private val positionState: l0.y0_2, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        positionState.value = null
        return (navController as NavController).popBackStack()
    }
}

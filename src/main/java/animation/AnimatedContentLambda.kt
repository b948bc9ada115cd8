/*
 * Builds the arguments for one call to androidx.compose.animation.a_2.a from the transition state,
 * targetState and input, then makes that call. The first argument is cast to p_2 and the second to
 * a Number of flags. A flag check together with composer.A() can replace the whole body with
 * composer.N(). Otherwise six values are each taken from composer.J(), or built fresh and handed
 * to composer.c0, in the same fixed order on every pass.
 */
package animation

import app.purchase.i1_2
import app.purchase.m1_2
import i0.e6_2
import l0.p_2
import n.o1_2
import v0.p_2 as ModifierP

class AnimatedContentLambda(
    val transitionState: o1_2,
    val targetState: Any?,
    val stateFactory: (Any?) -> Any?,
    val input: RequestOptions,
    val modifier: ModifierP,
    val content: t0.a_2,
) : (Any?, Any?) -> Any? {

    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as p_2
        val flags = (changedArg as Number).toInt()
        // The body is skipped only when the low two bits of flags are exactly 2 and A() is true:
        // flags 6 gives 6 and 3 = 2, while flags 7 gives 3 and runs the body.
        if ((flags and 3) == 2 && composer.A()) {
            composer.N()
        } else {
            // each remembered slot is recomputed when its key changed or it is still empty
            val empty = l0.l_2.a
            var groupMarker = composer.J()
            if (groupMarker === empty) {
                // The TargetSpec is built from input only while this slot is empty. No key check
                // follows, so a later change of input does not rebuild it.
                groupMarker = stateFactory.invoke(input) as TargetSpec
                composer.c0(groupMarker)
            }
            val targetSpec = groupMarker as TargetSpec

            val segment = transitionState.f()
            val visibleTarget = transitionState.d
            val changedTarget = composer.h(segment.c() == targetState)
            var exitSlot = composer.J()
            if (changedTarget || exitSlot === empty) {
                // The exit spec comes from a second stateFactory call, not from targetSpec. When
                // the segment's c() already equals targetState, ContentTransform.None is used
                // instead.
                exitSlot = if (transitionState.f().c() == targetState) {
                    ContentTransform.None
                } else {
                    val spec = stateFactory.invoke(input) as TargetSpec
                    spec.exit
                }
                composer.c0(exitSlot)
            }
            val transitionSpec = exitSlot as ContentTransform

            var stateSlot = composer.J()
            if (stateSlot === empty) {
                stateSlot = AnimatedState(targetState == visibleTarget.value)
                composer.c0(stateSlot)
            }
            val animatedState = stateSlot as AnimatedState

            val enter = targetSpec.enter
            val changedTarget2 = composer.i(targetSpec)
            var modifierForSetup = composer.J()
            if (changedTarget2 || modifierForSetup === empty) {
                modifierForSetup = i1_2(3, targetSpec)
                composer.c0(modifierForSetup)
            }
            val layoutModifier =
                androidx.compose.ui.layout.a_2.b(modifierForSetup as (Any?, Any?, Any?) -> Any?)
            // The AnimatedState is created only once, so its isTarget flag is refreshed here on
            // every pass to follow visibleTarget.
            animatedState.isTarget.value = targetState == visibleTarget.value
            val contentModifier = layoutModifier.j(animatedState)

            val changedTarget3 = composer.i(targetState)
            var alignment = composer.J()
            if (changedTarget3 || alignment === empty) {
                // Variant 0 of EqualityLambda tests whether its argument equals targetState. It is
                // rebuilt when i(targetState) reports a change.
                alignment = EqualityLambda(0, targetState)
                composer.c0(alignment)
            }
            val alignment2 = alignment as (Any?) -> Any?

            val changedTarget4 = composer.g(transitionSpec)
            var ui = composer.J()
            if (changedTarget4 || ui === empty) {
                ui = m1_2(7, transitionSpec)
                composer.c0(ui)
            }
            val modifierForDraw = ui as (Any?, Any?) -> Any?

            val body = t0.f_2.b(-616195562, e6_2(modifier, targetState, input, content, 1), composer)
            androidx.compose.animation.a_2.a(
                transitionState,
                alignment2,
                contentModifier,
                enter,
                transitionSpec,
                modifierForDraw,
                body,
                composer,
                12582912,
            )
        }
        return Unit
    }
}

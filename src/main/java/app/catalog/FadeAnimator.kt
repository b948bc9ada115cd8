/*
 * Wraps two suspend actions as invokable objects: one passes owner, seq and spinning to
 * SolveUploader.runSolve, the other animates a Float toward a target.
 */
package app.catalog

import n.Animatable
import n.AnimationSpec

internal class SolveTask(
    private val owner: SolveUploader,
    private val seq: String,
    private val spinning: Boolean,
) {
    suspend operator fun invoke() {
        SolveUploader.runSolve(owner, seq, spinning)
    }
}

internal class FadeAnimator(
    private val animatable: Animatable<Float, *>,
    private val active: Boolean,
    private val spec: AnimationSpec<Float>,
) {
    suspend operator fun invoke() {
        // An inactive state settles at 0.8, not 0, so the value only drops slightly.
        animatable.animateTo(if (active) 1.0f else 0.8f, spec)
    }
}

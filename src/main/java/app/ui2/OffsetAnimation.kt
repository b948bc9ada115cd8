/*
 * Suspend action that animates one Float animator towards one coordinate of a target pair using
 * the given spec.
 */
package app.ui2

import kotlinx.coroutines.CoroutineScope
import n.d_2
import n.z0_2

internal class OffsetAnimation(
    private val animator: d_2<Float, *>,
    private val pair: Pair<Float, Float>,
    private val spec: z0_2,
    private val step: Int
) : suspend (CoroutineScope) -> Unit {
    /** As AnimateZoomCoroutine launches it: the targets as an o5.i_2 pair, and a suspend lambda's completion slot. */
    constructor(animator: d_2<Float, *>, pair: o5.i_2, spec: z0_2, completion: Any?, step: Int) :
        this(animator, Pair(pair.d as Float, pair.e as Float), spec, step)

    override suspend operator fun invoke(scope: CoroutineScope): Unit {
        // Step 0 takes the pair's first value and any other step its second; for targets (12f,
        // -5f), step 1 animates to -5f.
        if (this.step == 0) {
            d_2.c(
                animator,
                pair.first,
                spec,
                null,
                12
            )
        } else {
            d_2.c(
                animator,
                pair.second,
                spec,
                null,
                12
            )
        }
    }
}

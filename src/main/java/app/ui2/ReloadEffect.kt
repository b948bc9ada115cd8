package app.ui2

import kotlinx.coroutines.CoroutineScope
import n.d_2
import n.z0_2

internal class ReloadEffect(
    private val animator: d_2<Float, *>,
    private val pair: Pair<Float, Float>,
    private val spec: z0_2,
    private val step: Int
) {
    suspend operator fun invoke(scope: CoroutineScope): Unit {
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

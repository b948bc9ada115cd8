package app.ui2

import app.ui.support.StatusBase
import kotlinx.coroutines.CoroutineScope
import n.d_2
import n.z0_2

internal class ScaleEffect(
    private val state: d_2<Float, *>,
    private val size: Long,
    private val position: d1.c_2,
    private val sizeState: l0.y0_2,
    private val pivot: d_2<Float, *>,
    private val fade: d_2<Float, *>,
    private val spec: z0_2
) : suspend (CoroutineScope) -> Unit {
    /** As DragCallback launches it, with a suspend lambda's completion slot. */
    constructor(state: d_2<Float, *>, size: Long, position: d1.c_2, sizeState: l0.y0_2, pivot: d_2<Float, *>, fade: d_2<Float, *>, spec: z0_2, completion: Any?) :
        this(state, size, position, sizeState, pivot, fade, spec)

    override suspend operator fun invoke(scope: CoroutineScope): kotlin.Unit {
        val scale = (state.d() as Number).toFloat()
        val useSmall = scale <= 1.05f
        val end = if (useSmall) 2.6f else 1.0f
        val pos = if (!useSmall || q2.j_2.a(this.size, 0L)) {
            o5.i_2(0.0f, 0.0f)
        } else {
            val px = d1.c_2.e(this.position.a)
            val py = d1.c_2.f(this.position.a)
            StatusBase.scaledOffset(this.sizeState, this.state, this.pivot, this.fade, end, px, py, 0.0f, 0.0f)
        }
        m6.y_2.d(ObserveCoroutine(this.state, end, this.spec, this.pivot, pos, this.fade, null))
    }
}

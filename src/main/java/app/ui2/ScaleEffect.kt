/*
 * Toggles zoom when a double tap runs this suspend callback. At a scale near 1 it targets 2.6, and
 * otherwise it targets 1.0. Offsets are computed for that end scale, then AnimateZoomCoroutine is
 * passed to m6.y_2.d.
 */
package app.ui2

import app.ui.support.StatusBase
import kotlinx.coroutines.CoroutineScope
import n.d_2
import n.z0_2

internal class ScaleEffect(
    private val scaleValue: d_2<Float, *>,
    private val size: Long,
    private val position: d1.c_2,
    private val sizeState: l0.y0_2,
    private val offsetX: d_2<Float, *>,
    private val offsetY: d_2<Float, *>,
    private val spec: z0_2
) : suspend (CoroutineScope) -> Unit {
    /** As DoubleTapZoom launches it, with a suspend lambda's completion slot. */
    constructor(scaleValue: d_2<Float, *>, size: Long, position: d1.c_2, sizeState: l0.y0_2, offsetX: d_2<Float, *>, offsetY: d_2<Float, *>, spec: z0_2, completion: Any?) :
        this(scaleValue, size, position, sizeState, offsetX, offsetY, spec)

    override suspend operator fun invoke(scope: CoroutineScope): kotlin.Unit {
        val current = (scaleValue.d() as Number).toFloat()
        // The 1.05 tolerance counts slight zoom as unzoomed: 1.03 goes to 2.6, while 1.2 returns
        // to 1.0.
        val useSmall = current <= 1.05f
        val end = if (useSmall) 2.6f else 1.0f
        // Zooming out, or q2.j_2.a(size, 0L) being true, gives zero offsets; otherwise the offsets
        // follow the tap position.
        val pos = if (!useSmall || q2.j_2.a(this.size, 0L)) {
            o5.i_2(0.0f, 0.0f)
        } else {
            val px = d1.c_2.e(this.position.a)
            val py = d1.c_2.f(this.position.a)
            // The offsets are derived for the end scale rather than the current one, from the tap
            // coordinates px and py.
            StatusBase.scaledOffset(this.sizeState, this.scaleValue, this.offsetX, this.offsetY, end, px, py, 0.0f, 0.0f)
        }
        m6.y_2.d(AnimateZoomCoroutine(this.scaleValue, end, this.spec, this.offsetX, pos, this.offsetY, null))
    }
}

/*
 * Runs one of two drawing paths, chosen by variant. Variant 0 adds the packed offset and delta,
 * passes the sum through h_2.c and hands the result to layer.i0. Every other variant hands offset
 * and delta unchanged to d_2.K.
 */
package animation

import app.dragdrop.f_2
import app.ui.support.ComposeUtils
import e1.s_2
import app.drawing.d_2
import app.drawing.e_2
import q2.h_2
import t1.q0_2
import t1.r0_2
import v1.f0

class ContentDrawLambda(
    val target: Any,
    val offset: Long,
    val delta: Long,
    val paint: Any,
    val variant: Int,
) : (Any?) -> Any? {

    override fun invoke(scope: Any?): Any? {
        when (variant) {
            0 -> {
                val scope = scope as q0_2
                val layer = target as r0_2
                val paintFilter = paint as f_2
                // add the two packed (x, y) offsets component-wise
                val gl = ((offset shr 32).toInt() + (delta shr 32).toInt())
                // The high 32 bits hold the first component and the low 32 bits the second, so
                // offset (3, 4) plus delta (10, 20) packs as (13, 24).
                val tl = ((offset and 0xFFFFFFFFL).toInt() + (delta and 0xFFFFFFFFL).toInt())
                val draw = ComposeUtils.packIntPair(gl, tl)
                q0_2.a(scope, layer)
                layer.i0(h_2.c(draw, layer.h), 0f, paintFilter)
            }

            else -> {
                val scope = scope as f0
                scope.a()
                val offsetValue = target as s_2
                val style = paint as e_2
                // target is cast to s_2 and paint to e_2, so arguments of any other type throw
                // ClassCastException.
                d_2.K(
                    scope,
                    offsetValue,
                    offset,
                    delta,
                    0f,
                    style,
                    104,
                )
            }
        }
        return Unit
    }
}

/*
 * Runs one of two suspend routines chosen by constructor when started with a scope and a
 * continuation. Kind 0 passes the target and then the two offsets to e on the scale, x and y
 * holders, in that order, and returns Unit. Kind 1 treats target as a velocity. Above magnitude 1,
 * it runs an animation from value 0 with that velocity through n.e_2.c and returns the velocity
 * left. Otherwise it returns target as it is.
 */
package app.ui2

import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import n.d_2
import n.w1_2

/**
 * Private so that kind always matches the non-null fields its routine reads.
 */
internal class ZoomAnimation private constructor(
    private val kind: Int,
    private val target: Float,
    private val scale: d_2<Float, *>?,
    private val offsetX: d_2<Float, *>?,
    private val offsets: Pair<Float, Float>?,
    private val offsetY: d_2<Float, *>?,
    private val source: q.j_2?,
    private val transition: q.g1_2?
) : (CoroutineScope, Continuation<Any>) -> Any? {
    /**
     * Kind 0: target is the scale, and offsets supplies the x and y values.
     */
    constructor(
        scale: d_2<Float, *>,
        target: Float,
        offsetX: d_2<Float, *>,
        offsets: Pair<Float, Float>,
        offsetY: d_2<Float, *>
    ) : this(0, target, scale, offsetX, offsets, offsetY, null, null)

    /** As DragTransform launches it: the offsets as zoomTargets pairs them, and a suspend lambda's completion slot. */
    constructor(scale: d_2<Float, *>, target: Float, offsetX: d_2<Float, *>, offsets: o5.i_2, offsetY: d_2<Float, *>, completion: Any?) :
        this(scale, target, offsetX, Pair(offsets.d as Float, offsets.e as Float), offsetY)

    /**
     * Starts run on the caller's continuation without dispatcher interception. This returns run's
     * result directly, or COROUTINE_SUSPENDED if it suspends.
     */
    override fun invoke(scope: CoroutineScope, completion: Continuation<Any>): Any? = this::run.startCoroutineUninterceptedOrReturn(completion)

    /**
     * Kind 1: target is an initial velocity, and source and transition drive the animation.
     */
    constructor(
        target: Float,
        source: q.j_2,
        transition: q.g1_2
    ) : this(1, target, null, null, null, null, source, transition)

        suspend fun run(): Any {

            return if (kind == 0) {
                scale!!.e(target)
                offsetX!!.e(offsets!!.first)
                offsetY!!.e(offsets.second)
                Unit
            } else if (Math.abs(target) > 1.0f) {
                // Decay from the initial velocity; the result is the velocity left when it ends
                val velocityLeft = Ref.FloatRef()
                // Starts at target and is returned unchanged unless the frame callback, which
                // receives this ref, or the cancellation handler changes it.
                velocityLeft.element = target
                val lastValue = Ref.FloatRef()
                val converter = w1_2.a
                // The animation state starts at value 0 with velocity target, and Long.MIN_VALUE
                // fills both time slots.
                val animationState = n.l_2(converter, 0.0f, n.m_2(target), Long.MIN_VALUE, Long.MIN_VALUE, false)
                try {
                    val behavior = source!!
                    val decay = behavior.a
                    val frame = n.a_2(lastValue, transition!!, velocityLeft, behavior, 2)
                    val value = animationState.e.value
                    val velocityVector = animationState.f
                    n.e_2.c(animationState, n.v_2(decay, converter, value, velocityVector), Long.MIN_VALUE, frame)
                } catch (e: CancellationException) {
                    // Cancellation is absorbed rather than rethrown. The velocity is read from the
                    // state at that moment, so an interrupted run still returns a number.
                    velocityLeft.element = (animationState.d.b.invoke(animationState.f) as Number).toFloat()
                }
                velocityLeft.element
            } else {
                // A magnitude of 1 or less skips the animation: 0.8 returns 0.8, and -1.0 returns
                // -1.0 because 1.0 is not above 1.
                target
            }
        }


}

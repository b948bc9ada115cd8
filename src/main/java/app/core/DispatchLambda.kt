/*
 * Routes one callback object to many unrelated jobs: invoke switches on the integer kind, casts
 * input and target to the types that branch expects, and either acts on the target or builds a new
 * value from it. The branches forward values, clamp scroll deltas, restore navigation back-stack
 * state from a Bundle, prune a weak-reference list or create a CleanupTask. The kind must agree
 * with the real type of target, since a mismatch fails at the cast with ClassCastException. No
 * state is kept between calls beyond what the target itself holds.
 */
package app.core

import android.content.Context
import android.os.Bundle
import app.sky.lifecycle.CleanupTask
import java.lang.ref.WeakReference
import kotlin.math.abs

/** Shared callback whose behaviour is selected by [kind]; [target] is the captured receiver. */
class DispatchLambda(val kind: Int, val target: Any) :
    (Any?) -> Any? {

    override fun invoke(input: Any?): Any? {
        when (kind) {
            0 -> {
                val scope = input as p1.s_2
                (target as y.l0_2).invoke()
                return Unit
            }
            1 -> {
                val pass = input as t1.r_2
                (target as q.d1_2).H.u = pass
                return Unit
            }
            2 -> {
                val rawPosition = (input as d1.c_2).a
                val owner = target as q.k1_2
                // Passes the owner together with its h and g fields and the raw position to the
                // static helper, then wraps the result back into a d1.c_2.
                val field = q.k1_2.a(owner, owner.h, rawPosition, owner.g)
                return d1.c_2(field)
            }
            3 -> {
                val rawPosition = (input as d1.c_2).a
                val state = target as q.e2_2
                state.t.invoke(d1.c_2(rawPosition))
                // Always answers true once the position is forwarded to t.
                return true
            }
            4 -> {
                val scroll = (input as Number).toFloat()
                val state = target as t.r_2
                // Scroll is negated on entry and negated again on return, so the caller gets the
                // consumed amount in its own sign.
                var delta = -scroll
                // If the state cannot move in the requested direction (c() false for negative, a()
                // false for positive), delta becomes zero and nothing is consumed.
                if (delta < 0f && !state.c() || delta > 0f && !state.a()) {
                    delta = 0f
                } else {
                    // Precondition: any leftover pending scroll from a previous call must already
                    // be within half a pixel of zero.
                    if (!(abs(state.g) <= 0.5f)) {
                        throw IllegalStateException("entered drag with non-zero pending scroll: ${state.g}")
                    }
                    state.g += delta
                    // A step is attempted only once at least half a unit has built up, for example
                    // pending 1.3 rounds to 1, while pending 0.4 is just carried.
                    if (abs(state.g) > 0.5f) {
                        val pos = state.e.getValue() as t.l_2
                        val pending = state.g
                        val rounded = Math.round(pending)
                        val proj = state.c
                        // The primary position is asked to move by the rounded amount, with the
                        // flag taken as the inverse of b.
                        val accepted = pos.a(rounded, !state.b)
                        // The secondary position only gets a say when the primary one accepted the move
                        val moved = if (accepted && proj != null) {
                            proj.a(rounded, true)
                        } else {
                            accepted
                        }
                        if (moved) {
                            state.f(pos, state.b, true)
                            state.u_3.setValue(Unit)
                            // h receives the part of pending that was actually applied, i.e.
                            // pending minus whatever remains in g after f.
                            state.h(pending - state.g, pos)
                        } else {
                            val node = state.j
                            node?.k()
                            state.h(pending - state.g, state.g())
                        }
                    }
                    // Leftover beyond half a unit counts as unconsumed: with delta -3 and g left
                    // at -0.8, delta becomes -2.2, g resets to 0 and 2.2 is returned.
                    if (!(abs(state.g) <= 0.5f)) {
                        delta -= state.g
                        state.g = 0f
                    }
                }
                return -delta
            }
            5 -> {
                val density = input as q2.b_2
                (target as v1.d0).W(density)
                return Unit
            }
            6 -> {
                return CleanupTask(6, target as u.r_2)
            }
            7 -> {
                return CleanupTask(8, target as u.a0_2)
            }
            8 -> {
                // When c is null the answer defaults to true.
                return (target as u0.g_2).c?.a(input) ?: true
            }
            9 -> {
                val state = target as v0.s_2
                // Holding the lock on f makes the lazy creation of det and the following call one
                // step; h and b must be non-null or !! throws.
                synchronized(state.f) {
                    val stream = state.h!!
                    val targetModifier = stream.b!!
                    val binding = stream.d
                    var det = stream.c
                    // det is created once, registered through f.i and cached in c, so later calls
                    // reuse it.
                    if (det == null) {
                        det = k.y_2()
                        stream.c = det
                        stream.f.i(targetModifier, det)
                    }
                    stream.c(input, binding, targetModifier, det)
                }
                return Unit
            }
            10 -> {
                val root = input as v1.a_2
                val mapNode = target as v1.e0
                if (root.t()) {
                    if (root.m().b) {
                        root.s()
                    }
                    for (row in root.m().i.entries) {
                        v1.e0.a(mapNode, row.key as t1.n_2, (row.value as Number).toInt(), root.l())
                    }
                    // Walks up through q from root's node until reaching mapNode's own node,
                    // re-applying every key at each ancestor; a null q before that point throws.
                    var ancestor: v1.y0_2 = root.l().q!!
                    while (ancestor != (mapNode.a as v1.a_2).l()) {
                        for (anc in mapNode.b(ancestor).keys) {
                            v1.e0.a(mapNode, anc, mapNode.c(ancestor, anc), ancestor)
                        }
                        ancestor = ancestor.q!!
                    }
                }
                return Unit
            }
            11 -> {
                val inner = input as x0.o_2
                (target as n0.d_2).c(inner)
                return true
            }
            12 -> {
                val entry = input as v3.h_2
                val pageNav = target as v3.g0
                val dest = entry.e
                // An entry without a destination yields null.
                if (dest == null) return null
                entry.g()
                val resolved = pageNav.c(dest) ?: return null
                // If c maps the destination to itself the entry is returned unchanged; otherwise a
                // new entry is built for the resolved destination with arguments from
                // a(entry.g()).
                if (resolved == dest) return entry
                val hostNav = pageNav.b()
                val bundle = resolved.a(entry.g())
                val nc = hostNav.h!!
                return r2.c_2.d(nc.a, resolved, bundle, nc.i(), nc.p)
            }
            13 -> {
                return CleanupTask(11, target as w1.l1_2)
            }
            14 -> {
                val resultSource = target as o6.c_2
                // The flag is a shared static, so across all instances i(Unit) runs only for the
                // first caller to flip it.
                if (w1.q1_2.b.compareAndSet(false, true)) {
                    resultSource.i(Unit)
                }
                return Unit
            }
            15 -> {
                val drawScope = input as g1.d_2
                val content = target as w1.r1_2
                val mutableCanvas = drawScope.F().i()
                val overlayParams = content.g
                // Nothing is drawn unless g has been set.
                if (overlayParams != null) {
                    val gfxDensity = drawScope.F().f as h1.b_2
                    overlayParams.invoke(mutableCanvas, gfxDensity)
                }
                return Unit
            }
            16 -> {
                val ref = input as k2.o_2
                val cachedValue = ref.b
                // A pending value is handed to a once and then cleared so it is not delivered
                // twice.
                if (cachedValue != null) {
                    ref.a(cachedValue)
                    ref.b = null
                }
                val viewTag = target as w1.t1_2
                val stack = viewTag.d
                var removedAt = -1
                val size = stack.f
                if (size > 0) {
                    val items = stack.d
                    // Linear scan over the first f slots by equality; only the first match is
                    // removed.
                    for (idx in 0 until size) {
                        if ((items[idx] as WeakReference<*>?) == ref) {
                            removedAt = idx
                            break
                        }
                    }
                }
                if (removedAt >= 0) {
                    stack.o(removedAt)
                }
                if (stack.l()) {
                    viewTag.b.invoke()
                }
                return Unit
            }
            17 -> {
                @Suppress("UNCHECKED_CAST")
                (target as (Any?, Any?) -> Any?).invoke(input, null)
                return Unit
            }
            18 -> {
                val bundle = input as Bundle?
                val nc = u.x_2.d(target as Context)
                val backStackTracker = nc.n
                // A null bundle returns the controller without restoring anything.
                if (bundle != null) {
                    // The class loader is set before any parcelable is read, so unparcelling uses
                    // the controller's classes.
                    bundle.classLoader = nc.a.classLoader
                    nc.d = bundle.getBundle("android-support-nav:controller:navigatorState")
                    nc.e = bundle.getParcelableArray("android-support-nav:controller:backStack")
                    // Existing saved back stacks are discarded before the restored ones are added.
                    backStackTracker.clear()
                    val ids = bundle.getIntArray("android-support-nav:controller:backStackDestIds")
                    val uuidsList = bundle.getStringArrayList("android-support-nav:controller:backStackIds")
                    // ids and uuidsList are paired by index, so the list must be at least as long
                    // as the array.
                    if (ids != null && uuidsList != null) {
                        for ((i, itemId) in ids.withIndex()) {
                            nc.m[itemId] = uuidsList[i]
                        }
                    }
                    val uuids = bundle.getStringArrayList("android-support-nav:controller:backStackStates")
                    if (uuids != null) {
                        for (uuid in uuids) {
                            // Each state id has its own array under a key suffixed with that id;
                            // ids with no array are skipped.
                            val parcelableArrayList = bundle.getParcelableArray("android-support-nav:controller:backStackStates:$uuid")
                            if (parcelableArrayList != null) {
                                val deque = ArrayDeque<androidx.navigation.NavBackStackEntryState>(parcelableArrayList.size)
                                for (parcelable in parcelableArrayList) {
                                    deque.addLast(parcelable as androidx.navigation.NavBackStackEntryState)
                                }
                                backStackTracker[uuid] = deque
                            }
                        }
                    }
                    nc.f = bundle.getBoolean("android-support-nav:controller:deepLinkHandled")
                }
                return nc
            }
            19 -> {
                val reply = input as c2.j_2
                val product = target as c0.q_2
                reply.e(
                    c0.p0_2.c,
                    c0.o0_2(y.a0_2.Cursor, product.b(), 2, true),
                )
                return Unit
            }
            20 -> {
                val point = (input as e1.i0_2).a
                val entry = target as t1.r_2
                if (entry.A()) {
                    t1.x0_2.f(entry).E(entry, point)
                }
                return Unit
            }
            else -> {
                val requested = (input as Number).toFloat()
                val holder = target as y.x0_2
                val offset = holder.a
                val sum = offset.f() + requested
                val maxState = holder.b
                // Clamps so offset stays within 0 to max: offset 80, max 100, request 30 gives 20
                // and offset 100; request -90 gives -80 and offset 0.
                val allowedDelta = if (sum > maxState.f()) {
                    maxState.f() - offset.f()
                } else if (sum < 0f) {
                    -offset.f()
                } else {
                    requested
                }
                offset.g(offset.f() + allowedDelta)
                return allowedDelta
            }
        }
    }

    /**
     * Fixes kind 12 with the navigator as target; the second argument is not used.
     */
    constructor(navigator: v3.g0, extra: v3.d0) : this(12, navigator)

}

// Stand-in for compose-animation's readable names: EnterTransition/ExitTransition (the R8 animation.d0/e0), fadeIn/fadeOut, slideInHorizontally/slideOutHorizontally.
package androidx.compose.animation

import animation.EnterTransitionImpl
import animation.ExitTransitionImpl
import animation.Fade
import animation.Slide
import animation.TransitionData

typealias EnterTransition = animation.d0
typealias ExitTransition = animation.e0

private val defaultSpec: n.a0_2 = n.e_2.l(0f, null, 3)

fun fadeIn(animationSpec: n.a0_2 = defaultSpec): EnterTransition = EnterTransitionImpl(TransitionData(fade = Fade(animationSpec)))

fun fadeOut(animationSpec: n.a0_2 = defaultSpec): ExitTransition = ExitTransitionImpl(TransitionData(fade = Fade(animationSpec)))

/** The slide offset is a function of the full width (the host has no size, so it is never applied). */
fun slideInHorizontally(animationSpec: n.a0_2 = defaultSpec, initialOffsetX: (Int) -> Int = { -it / 2 }): EnterTransition =
    EnterTransitionImpl(TransitionData(slide = Slide({ width -> initialOffsetX(width as Int) }, animationSpec)))

fun slideOutHorizontally(animationSpec: n.a0_2 = defaultSpec, targetOffsetX: (Int) -> Int = { -it / 2 }): ExitTransition =
    ExitTransitionImpl(TransitionData(slide = Slide({ width -> targetOffsetX(width as Int) }, animationSpec)))

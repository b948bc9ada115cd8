// Stand-in for the animation library's suspend animator (SuspendTask kind 7).
package app.motion

fun interface Animator {
    suspend fun animate()
}

package badges

/** The running job's dot: a small surface with no content of its own. */
object BadgeContent {
    @JvmField
    val runningDot = t0.a_2(-1216937553, { _: Any?, _: Any? -> Unit }, false)
}

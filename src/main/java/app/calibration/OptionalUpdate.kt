package app.calibration

/**
 * Update state that wraps a notice and prints it as Optional(update=...).
 */
data class OptionalUpdate(val update: AppVersionNotice) : AppUpdateState() {
    override fun toString(): String = "Optional(update=$update)"
}

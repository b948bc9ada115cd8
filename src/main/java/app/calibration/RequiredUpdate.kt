package app.calibration

/**
 * Update state that wraps a notice and prints it as Required(update=...).
 */
data class RequiredUpdate(val update: AppVersionNotice) : AppUpdateState() {
    override fun toString(): String = "Required(update=$update)"
}

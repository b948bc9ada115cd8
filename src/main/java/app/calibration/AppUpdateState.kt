package app.calibration

/** What the update check found: nothing, or an optional or required update. */
sealed class AppUpdateState

data object NoUpdate : AppUpdateState()

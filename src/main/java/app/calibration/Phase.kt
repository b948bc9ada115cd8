package app.calibration

/** Step of a photo upload shown in [UploadProgress]. */
enum class Phase { preparing, uploading, finishing }

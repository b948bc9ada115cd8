package app.calibration

/** The stage of an upload, as UploadProgress reports it. */
enum class Phase { preparing, uploading, finishing }

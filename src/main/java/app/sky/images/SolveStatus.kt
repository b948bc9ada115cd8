package app.sky.images

/** A solve job's status; the names are the service's status strings. */
enum class SolveStatus { queued, processing, success, failed }

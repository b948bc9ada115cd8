package app.sky.images

/** A solve job's status as the plate-solving service spells it (parsed with valueOf). */
enum class SolveStatus { queued, processing, success, failed }

/*
 * Job id and status read from a successful upload reply.
 */
package app.sky.images

data class AstrometryUploadResponse(
    val jobId: String,
    val status: SolveStatus,
)

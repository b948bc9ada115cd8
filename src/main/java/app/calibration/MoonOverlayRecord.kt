/*
 * Serializable record of one saved moon overlay: id, name, string timestamps, relative overlay and
 * thumbnail paths, and a pose encoded with MoonOverlayPoseSerializer.
 */
@file:UseSerializers(MoonOverlayPoseSerializer::class)

package app.calibration

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.UseSerializers

@Serializable
@SerialName("com.quararo.myskypro.model.MoonOverlayRecord")
data class MoonOverlayRecord(
    val id: String,
    val name: String,
    val createdAt: String,
    val updatedAt: String,
    val overlayRelativePath: String,
    val thumbRelativePath: String,
    val pose: MoonOverlayPose
)

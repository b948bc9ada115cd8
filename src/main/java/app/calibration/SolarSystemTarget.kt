/*
 * Serializable pair of a target id and its display name.
 */
package app.calibration

import kotlinx.serialization.Serializable

@Serializable
data class SolarSystemTarget(
    val id: String,
    val name: String
)

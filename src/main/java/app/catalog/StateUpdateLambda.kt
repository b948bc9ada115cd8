/*
 * Applies one captured string, text, to a receiver chosen by kind. It can become a failed
 * SkyPlateRecord's error message, its name, or its idempotency key when an upload starts.
 * Otherwise it becomes an image's accessibility description.
 */
package app.catalog

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import app.calibration.SkyPlatePhase
import app.calibration.SkyPlateRecord

class StateUpdateLambda(
    val text: String,
    val kind: Int
) : (Any?) -> Any? {
    override fun invoke(receiver: Any?): Any? {
        // Every kind other than 0 to 2 takes the semantics branch.
        when (kind) {
            0 -> {

                return (receiver as SkyPlateRecord).copy(
                    phase = SkyPlatePhase.failed,
                    errorMessage = text
                )
            }

            1 -> {

                val value = receiver as SkyPlateRecord

                return value.copy(
                    name = text
                )
            }

            2 -> {

                val value = receiver as SkyPlateRecord

                // Starting an upload clears any error, so the record carries no message from an
                // earlier failure.
                return value.copy(
                    phase = SkyPlatePhase.uploading,
                    idempotencyKey = text,
                    errorMessage = null
                )
            }

            else -> {

                val value = receiver as SemanticsPropertyReceiver

                value.contentDescription = text

                value.role = Role.Image

                return Unit
            }
        }



    }
}

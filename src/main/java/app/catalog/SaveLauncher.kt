/*
 * Runs SaveWorker inside withContext(e0.a), then syncs moon overlay plates and navigates to the
 * saved record's id. Any failure other than cancellation is turned into text by
 * SolveUploader.errorMessage and posted to the store as both an error and a message.
 */
package app.catalog

import kotlin.coroutines.cancellation.CancellationException
import m6.e0
import kotlinx.coroutines.withContext
import app.sky.images.SkyPlatePreparedImages

internal class SaveLauncher(
    private val owner: SolveUploader,
    private val prepared: SkyPlatePreparedImages,
    private val name: String,
    private val target: String,
    private val overwrite: Boolean,
) {
    suspend operator fun invoke() {
        try {
            val saved = withContext(e0.a) {
                SaveWorker(owner, prepared, name, target, overwrite)()
            }
            // Reached only after the worker returned, so navigation targets a record the worker
            // has already put into the records flow.
            owner.syncMoonOverlayPlates()
            owner.navigateToRecord(saved.id)
        } catch (exc: Exception) {
            // Cancellation goes on to the caller; it is no save error.
            if (exc is CancellationException) throw exc
            val message = SolveUploader.errorMessage(exc)
            owner.store.postError(message)
            owner.store.postMessage(message)
        }
    }
}

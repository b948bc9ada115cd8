/*
 * Fetches the server's minimum app version once on the IO dispatcher and compares it with the
 * built-in local version, publishing the result through updateStateFlow. A failed fetch leaves the
 * state unchanged.
 */
package app.sky.images

import app.calibration.AppUpdateState
import app.calibration.AppVersionNotice
import app.calibration.NoUpdate
import app.calibration.OptionalUpdate
import app.calibration.RequiredUpdate
import app.calibration.UrlUtils
import app.network.VersionClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext

class UpdateChecker(private val client: VersionClient) {

    private val updateState = MutableStateFlow(NoUpdate as AppUpdateState)
    val updateStateFlow: StateFlow<AppUpdateState> = updateState.asStateFlow()

    private val checking = MutableStateFlow(false)
    val checkingFlow: StateFlow<Boolean> = checking.asStateFlow()

    private var started = false

    suspend fun checkForUpdate() {
        // The flag is set before fetching, so later calls return at once even if the first fetch
        // failed.
        if (started) return
        started = true
        val result = withContext(Dispatchers.IO) {
            runCatching { client.fetchAppVersion() }
        }
        val payload = result.getOrNull() ?: return
        releaseNote(payload.minimumVersion, payload.forceUpdate, payload.storeUrl)
    }

    private fun releaseNote(
        minimumVersion: String,
        forceUpdate: Boolean,
        storeUrl: String,
    ) {
        val local = UrlUtils.parseVersion("1.4.0")
        val remote = UrlUtils.parseVersion(minimumVersion)
        // The first differing version component decides; equal versions need no update.
        for (i in 0..2) {
            // Example: local 1.4.0 against minimum 1.5.0 ties at index 0, then 4 < 5 at index 1
            // gives a notice; against 1.3.9, 4 > 3 breaks out to NoUpdate.
            when {
                local[i] < remote[i] -> {
                    val notice = AppVersionNotice(minimumVersion, storeUrl, forceUpdate)
                    // A forced update becomes Required only when the store URL validates;
                    // otherwise it is published as Optional.
                    updateState.value = if (forceUpdate && UrlUtils.validateUrl(storeUrl) != null)
                        RequiredUpdate(notice) else OptionalUpdate(notice)
                    return
                }
                local[i] > remote[i] -> break
            }
        }
        updateState.value = NoUpdate
    }
}

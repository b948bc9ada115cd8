package v4

import android.app.Application
import app.about.PurchaseViewModel
import app.catalog.SkyStore
import app.network.VersionClient
import app.sky.images.UpdateChecker
import app.sky.lifecycle.AssetReader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * The one process-wide graph, created by MySkyProApplication. Every screen reaches the stores and
 * models through it, so they are built once and shared.
 */
class AppDependencies(val application: Application) {
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /** Sky plate records; the kind 1 constructor repairs uploads a crash left behind. */
    val plateStore = SkyStore(application.filesDir, 1)

    /** Moon overlays. */
    val moonStore = SkyStore(application.filesDir, 0)

    /** The bundled catalogues. */
    val catalog = SkyStore(AssetReader(application))

    /** Checks the stored Pro token as soon as it exists. */
    val purchaseViewModel = PurchaseViewModel(application)

    val updateChecker = UpdateChecker(VersionClient())

    /** Runs the checks the app makes once a process: the update check. */
    fun start() {
        scope.launch { updateChecker.checkForUpdate() }
    }
}

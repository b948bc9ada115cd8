package v4

import android.app.Application
import app.about.PurchaseViewModel
import app.catalog.MessageHandler
import app.catalog.SkyStore
import app.catalog.SolveUploader
import app.catalog.SwitchCallback
import app.coroutines.PrefsHolder
import app.coroutines.ResourceHolder
import app.scene.SceneController
import app.sky.images.AstrometryApi
import app.sky.images.ServerConfig
import app.ui.ClickActions
import app.ui.ScreenStates
import app.util.SkyHelper
import okhttp3.OkHttpClient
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

    /** The settings store (SkyHelper kind 2 over PrefsHolder). */
    val settings by lazy { SkyHelper(PrefsHolder(application)) }

    /**
     * The sky scene (page load state and the bridge's command queue). The page counts as bundled
     * when `SkyWeb/index.html` is among the assets (ClickActions kind 9's check). It reads the
     * plates and overlays from the stores, and a plate the page deletes goes through the solver.
     */
    val sky: SceneController by lazy {
        SceneController(r6.c_2(scope.coroutineContext)) {
            runCatching { application.assets.open("SkyWeb/index.html").close() }.isSuccess
        }.apply {
            plateSource = plateStore
            overlaySource = moonStore
            onPlateDeleted = SwitchCallback(15, MessageHandler { solver.deleteRecord(it) })
        }
    }

    /** The server of the sky page's assets and the user's photos (kind 28). */
    val resources by lazy { ResourceHolder(application) }

    /** The plate solver over the plate store, the sky's bridge, the solving service and the pro gate. */
    val solver by lazy {
        val api = AstrometryApi(OkHttpClient()) { ServerConfig.resolveBaseUrl("https://api.plate-solver.example") }
        SolveUploader(plateStore, sky, api, application.filesDir, ClickActions(this, 10), scope)
    }

    /** The home screen's open sheet and dialog, and the acknowledged notice. */
    @JvmField val screens = ScreenStates()

    /** Runs the checks the app makes once a process: the update check. */
    fun start() {
        scope.launch { updateChecker.checkForUpdate() }
    }
}

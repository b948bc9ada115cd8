package app.celestial.ui

import app.catalog.SolveUploader
import app.sky.images.AstrometryApi
import app.sky.images.ServerConfig
import app.ui.ClickActions
import app.ui.sky
import java.util.WeakHashMap
import okhttp3.OkHttpClient
import v4.AppDependencies

/**
 * The plate solver (SolveUploader over the plate store, the sky's bridge, the solving service and
 * the pro gate, ClickActions' default kind), one per graph. The graph does not hold it yet; a
 * graph member of the same name takes over from this.
 */
val AppDependencies.solver: SolveUploader
    get() = synchronized(solvers) {
        solvers.getOrPut(this) {
            val api = AstrometryApi(OkHttpClient()) { ServerConfig.resolveBaseUrl("https://api.plate-solver.example") }
            SolveUploader(plateStore, sky, api, application.filesDir, ClickActions(this, 10), scope)
        }
    }

private val solvers = WeakHashMap<AppDependencies, SolveUploader>()

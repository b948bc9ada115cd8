package app.sky

import androidx.navigation.NavController
import app.ui.AboutScreen
import app.ui.NavigationActions
import v4.AppDependencies

/** The screen entries and rows the route lambdas (SearchLambda) and the settings rows call. */
object SkyUiUtils {
    /** The settings route: SearchLambda kind 0 hands the way back and the way to "about". */
    @JvmStatic
    fun SettingsScreen(deps: AppDependencies, back: b6.a_2, about: b6.a_2, composer: l0.p_2, changed: Int) {
        app.ui.SettingsScreen(deps, (back as NavigationActions).navigator as NavController)
    }

    /** The about route: SearchLambda kind 1 hands the way back and the way to "contact". */
    @JvmStatic
    fun AboutSection(deps: AppDependencies, back: b6.a_2, contact: b6.a_2, composer: l0.p_2, changed: Int) {
        AboutScreen(deps, (back as NavigationActions).navigator as NavController)
    }

    /**
     * The catalogue list of SettingsScreenContent: a lazy column over the modifier and padding
     * whose items [content] adds.
     */
    @JvmStatic
    fun SkyMapPanel(
        changed: Int, defaults: Int, content: b6.c_2, composer: l0.p_2, state: Any?, reverse: Any?,
        contentPadding: Any?, arrangement: Any?, alignment: Any?, modifier: Any?, userScroll: Boolean,
    ) {
        androidx.compose.foundation.lazy.LazyColumn(
            modifier as? androidx.compose.ui.Modifier ?: androidx.compose.ui.Modifier, contentPadding,
        ) { content.invoke(this) }
    }

    /** Sends the Solar System animation options as the settings hold them, with [zoom] when given (ActionLambda kind 4). */
    @JvmStatic
    fun updateSelrarelOptions(deps: AppDependencies, mode: Any?, zoom: Double?) {
        val options = deps.settings.buildSyncCommands().first { it.name == "setSelrarelOptions" }
        val params = if (zoom == null) options.payload else kotlinx.serialization.json.JsonObject(options.payload + ("zoom" to kotlinx.serialization.json.JsonPrimitive(zoom)))
        deps.sky.bridge.call(options.name, params)
    }
}

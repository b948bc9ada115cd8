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
}

/*
 * Applies a value emitted by a settings control, with the variant choosing which setting it is.
 * Each branch first stores the value through SkyHelper and then forwards it to the sky view.
 * Variants 0 and 1 expect a String and send it over the bridge as a one-field JSON object. Every
 * other variant expects a Boolean and toggles a named layer through updateLayerVisibility. A value
 * of the wrong type fails the cast with ClassCastException before anything is stored.
 */
package app.settings2

import v4.AppDependencies
import app.coroutine.intrinsics.AppUtils.jsonObjectOf
import app.sky.SkyUiUtils.updateLayerVisibility
import app.util.SkyHelper

// Applies a changed setting locally and forwards it to the sky view.
class SettingsToggleLambda(
    val variant: Int,
    val settings: SkyHelper,
    val api: AppDependencies,
) : Function1<Any, Unit> {
    override fun invoke(value: Any) {
        when (variant) {
            0 -> {
                val next = value as String
                settings.setLocale(next)
                // The JSON key differs per call, "language" here and "mode" for the constellation
                // mode; the sky side is addressed by the method name plus that key.
                api.sky.bridge.call("setLocale", jsonObjectOf("language" to next))
            }

            1 -> {
                val next = value as String
                settings.setConstellationMode(next)
                api.sky.bridge.call("setConstellationMode", jsonObjectOf("mode" to next))
            }

            // Variants 2 through 6 differ only in the setter and the layer name; the name passed
            // to updateLayerVisibility must match what the sky view expects for that layer.
            2 -> {
                val enabled = value as Boolean
                settings.setSkyBackgroundVisible(enabled)
                updateLayerVisibility(api, "skyBackground", enabled)
            }

            3 -> {
                val enabled = value as Boolean
                settings.setLandscapeVisible(enabled)
                updateLayerVisibility(api, "landscape", enabled)
            }

            4 -> {
                val enabled = value as Boolean
                settings.setGridAltAzVisible(enabled)
                updateLayerVisibility(api, "gridAltAz", enabled)
            }

            5 -> {
                val enabled = value as Boolean
                settings.setGridRaDecVisible(enabled)
                updateLayerVisibility(api, "gridRaDec", enabled)
            }

            6 -> {
                val enabled = value as Boolean
                settings.setEclipticVisible(enabled)
                updateLayerVisibility(api, "ecliptic", enabled)
            }

            else -> {
                // Any variant above 6 or below 0 ends up here and toggles the constellation layer.
                val enabled = value as Boolean
                settings.setConstellationVisible(enabled)
                updateLayerVisibility(api, "constellation", enabled)
            }
        }
    }
}

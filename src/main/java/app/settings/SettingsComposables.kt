/*
 * Holds two composable lambdas for the location field: a label localized to Chinese or English by
 * AppStrings.language, and a fixed coordinate pair as placeholder.
 */
package app.settings

import strings.AppStrings

/** The location field's label and placeholder (PreferenceContent kind 0). */
object SettingsComposables {
    @JvmField
    val label = t0.a_2(1894013517, { composer: Any?, _: Any? -> SettingsItemContent(AppStrings.localized("纬度, 经度", "Latitude, longitude", AppStrings.language), 2).invoke(null, composer, 0) }, false)

    @JvmField
    val placeholder = t0.a_2(-1270381122, { composer: Any?, _: Any? -> SettingsItemContent("31.299, 120.585", 2).invoke(null, composer, 0) }, false)
}

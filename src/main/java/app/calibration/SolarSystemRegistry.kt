/*
 * Looks up solar-system targets from a fixed list of ten entries. Raw input is trimmed and
 * lowercased, and aliases are swapped for their three-letter ids before any lookup. Because
 * localizedName and isKnownId both go through resolveId, case variants and aliases count as known.
 */
package app.calibration

import strings.AppStrings

object SolarSystemRegistry {
    val solarSystemTargets: List<SolarSystemTarget> = listOf(
        SolarSystemTarget("sol", "太阳"),
        SolarSystemTarget("mer", "水星"),
        SolarSystemTarget("ven", "金星"),
        SolarSystemTarget("ter", "地球"),
        SolarSystemTarget("lun", "月球"),
        SolarSystemTarget("mar", "火星"),
        SolarSystemTarget("jup", "木星"),
        SolarSystemTarget("sat", "土星"),
        SolarSystemTarget("ura", "天王星"),
        SolarSystemTarget("nep", "海王星")
    )

    /**
     * Filters by id only, which is safe because every alias has already been turned into an id.
     */
    val targetsWithoutEarth = solarSystemTargets.filterNot { it.id == "ter" }

    /**
     * Keys must be lowercase because resolveId lowercases the input before this lookup.
     */
    val aliasIndex: Map<String, String> = mapOf(
        "terra" to "ter",
        "earth" to "ter",
        "sun" to "sol",
        "moon" to "lun"
    )

    val englishNames: Map<String, String> = mapOf(
        "sol" to "Sun",
        "mer" to "Mercury",
        "ven" to "Venus",
        "ter" to "Earth",
        "lun" to "Moon",
        "mar" to "Mars",
        "jup" to "Jupiter",
        "sat" to "Saturn",
        "ura" to "Uranus",
        "nep" to "Neptune"
    )

    fun resolveId(raw: String): String {
        val normalized = raw.trim().lowercase()
        // Input with no alias passes through as normalized text: " Sun " becomes "sol", but "mars"
        // stays "mars" and matches no id.
        return aliasIndex[normalized] ?: normalized
    }

    fun localizedName(raw: String): String {
        val tag = AppStrings.currentLanguageTag
        val value = resolveId(raw)
        val target = solarSystemTargets.firstOrNull { it.id == value }
            ?: return raw
        // Falls back to the stored name when englishNames has no entry for the id.
        return AppStrings.localize(target.name, englishNames[target.id] ?: target.name, tag)
    }

    fun isKnownId(raw: String): Boolean {
        val value = resolveId(raw)
        return solarSystemTargets.any { it.id == value }
    }
}

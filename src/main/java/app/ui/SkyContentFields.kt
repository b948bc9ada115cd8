package app.ui

import app.calibration.AppSettingsSnapshot
import app.calibration.SkySelectedSkyObject

// SkyContent reads the settings and the selected sky object under these names.

/** The scene: "sky", "selrarel" or "moon". */
val AppSettingsSnapshot.mode: String get() = scene

val AppSettingsSnapshot.language: String get() = locale

val SkySelectedSkyObject.kind: String get() = type

val SkySelectedSkyObject.identifier: String get() = id

val SkySelectedSkyObject.ra: Double? get() = raDeg

val SkySelectedSkyObject.dec: Double? get() = decDeg

/** The page's symbol for the object (a planet's sign), shown beside its name. */
val SkySelectedSkyObject.alias: String get() = symbol ?: ""

/** The category is the object's type; k7.a_2.y makes its label. */
val SkySelectedSkyObject.category: String get() = type

/** The page's selection carries no destination. */
val SkySelectedSkyObject.destination: String? get() = null

package app.settings

/** The trailing icons of the update and privacy rows (plain placeholders: the open-link icon). */
object SettingsIcons {
    @JvmField
    val updateIcon = t0.a_2(-1503741950, { composer: Any?, _: Any? -> i0.z1_2.b(a.a_2.icon("AutoMirrored.Filled.OpenInNew"), null, null, 0L, composer as l0.p_2, 48, 12) }, false)

    @JvmField
    val privacyIcon = updateIcon
}

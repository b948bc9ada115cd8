/*
 * Builds the settings and about screens as composables and holds helpers they share. Changes made
 * directly here are saved through SkyHelper and then sent to the sky page through
 * deps.sky.bridge.call, as in updateLocation and the setSelrarelOptions senders. The settings
 * screen reads the stored AppSettingsSnapshot on each composition. It keeps only the dialog flags,
 * the culture pick, the location text and its error and progress in remembered state. SettingItem
 * and SpacerSection draw rows for the settings lambdas, while SkyMapPanel and toBufferedSource
 * serve callers elsewhere.
 */
package app.sky

import android.content.Context
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.foundation.clickable
import androidx.compose.foundation.internal.Nodes
import androidx.compose.ui.platform.LocalContext
import app.about.ProAction
import app.about.ProUiAction
import app.calibration.AppSettingsSnapshot
import app.calibration.DisplayMode
import app.calibration.OptionalUpdate
import app.calibration.RequiredUpdate
import app.calibration.SkyPlatePhase
import app.calibration.SkyPlateRecord
import app.coroutine.intrinsics.AppUtils.jsonObjectOf
import app.settings.PreferenceContent
import app.settings.SettingsItemContent
import app.settings2.SettingsToggleLambda
import app.sky2.SkyPageUtils
import app.ui.LocationPermissionHandler
import app.ui.SettingRowComposable
import app.ui.StateSetters
import app.ui.ToggleComposable
import app.ui2.ActionHandler
import app.ui2.SettingsLambda
import app.util.SkyHelper
import kotlinx.coroutines.flow.StateFlow
import strings.AppStrings
import v4.AppDependencies

/**
 * The screens the route lambdas call (SearchLambda kinds 0 and 1) and the rows and steps the
 * settings pieces share.
 */
object SkyUiUtils {
    /**
     * The settings route: language (SettingsLambda kind 4 and its dialog), constellation culture
     * (kind 1), location (PreferenceContent, ProUiAction kind 4), layers and the Solar System
     * animation (SettingRowComposable over SettingsToggleLambda), restore defaults (PreferenceContent
     * and ProUiAction kind 5), the update row (kind 2) and the about row (default kind).
     */
    @JvmStatic
    fun SettingsScreen(deps: AppDependencies, back: () -> Any?, about: () -> Any?, composer: l0.p_2, changed: Int) {
        composer.S(1468011309)
        val settings = deps.settings
        @Suppress("UNCHECKED_CAST")
        val stored = settings.secondary as StateFlow<AppSettingsSnapshot>
        val snapshot = k7.a_2.t(stored, composer)
        val current = snapshot.value as AppSettingsSnapshot
        val update = k7.a_2.t(deps.updateChecker.updateStateFlow, composer)
        // An optional update's notice is taken before a required one; it is null when the checker
        // holds neither, and the update row then gets no store URL.
        val notice = (update.value as? OptionalUpdate)?.update ?: (update.value as? RequiredUpdate)?.update
        val context = LocalContext.current
        // True while the language dialog composed near the end of this method is open.
        val languageDialog = remember { mutableStateOf(false) } as l0.y0_2
        // Seeded from the stored culture only on the first composition; after that only the chips
        // change it, and the effect above the Column saves each new pick.
        val culture = remember { mutableStateOf(DisplayMode.of(current.constellationMode)) } as l0.y0_2
        // Starts null and is filled with the stored coordinates by the first effect; typing
        // changes only this text, and nothing is saved until Apply location is pressed.
        val location = remember { mutableStateOf<String?>(null) } as l0.y0_2
        val locationError = remember { mutableStateOf<String?>(null) }
        val locating = remember { mutableStateOf(false) }
        // The reset row gets this state; only an exact true opens the confirm dialog, so both
        // false and null keep it closed.
        val resetPending = remember { mutableStateOf<Boolean?>(false) } as l0.y0_2
        // Receives the results of the permission launcher registered below and reports through
        // locationError and locating.
        val locationHandler = LocationPermissionHandler(context, settings, deps, locationError, locating)
        // Registered once, under the key myskypro.settings.location, for
        // RequestMultiplePermissions; the Use my location row hands this holder to ProAction kind
        // 4.
        val locationPermissions = remember {
            @Suppress("UNCHECKED_CAST")
            c.k_2(c.a_2().also {
                it.a = (context as b.n_2).activityResultRegistry.register(
                    "myskypro.settings.location",
                    ActivityResultContracts.RequestMultiplePermissions(),
                    ActivityResultCallback { locationHandler.onPermissionsResult(it) },
                ) as ActivityResultLauncher<Any>
            })
        }
        // The field shows the stored location again whenever it changes.
        LaunchedEffect(current.latitudeDeg, current.longitudeDeg) { location.value = "${current.latitudeDeg}, ${current.longitudeDeg}" }
        // A chip picks the culture; the pick is saved and sent to the sky page.
        LaunchedEffect(culture.value) {
            (culture.value as DisplayMode?)?.let { if (it.id != stored.value.constellationMode) SettingsToggleLambda(1, settings, deps).invoke(it.id) }
        }
        // Scrolls vertically, since all the rows together can be taller than the screen.
        Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
            Header(AppStrings.localized("设置", "Settings", AppStrings.language), back)
            // Language row: gets the dialog flag and shows current.locale.
            SettingsLambda(languageDialog, 4, current.locale).invoke(this, composer, 0)
            SettingsLambda(culture, 1, deps).invoke(t.c_2.instance, composer, 0)
            // Location: "latitude, longitude"; ProUiAction kind 4 clamps and applies it, and
            // refuses a text that does not give both numbers.
            PreferenceContent(location, 0).invoke(this, composer, 0)
            // Splits on commas and trims, e.g. "31.299, 120.585" passes 31.299 and 120.585; "31.2"
            // or "1,2,3" passes a null longitude because the size is not 2, and an empty or
            // non-numeric part passes null for that value.
            TextButton(onClick = {
                val parts = (location.value as String?).orEmpty().split(',').map { it.trim().toDoubleOrNull() }
                ProUiAction(parts.getOrNull(0), parts.getOrNull(1).takeIf { parts.size == 2 }, ActionHandler(settings, locating as l0.y0_2, deps), 4).invoke()
            }) { Text(AppStrings.localized("应用位置", "Apply location", AppStrings.language)) }
            // Starts the permission request through the registered launcher; locating tracks the
            // lookup while it runs.
            ToggleComposable(null, AppStrings.localized("使用我的位置", "Use my location", AppStrings.language), { ProAction(locationPermissions, 4, locating).invoke() }, 0, 0, 0).invoke(composer, 0)
            // The error row is composed only while locationError holds a message.
            if (locationError.value != null) PreferenceContent(locationError as l0.y0_2, 1).invoke(this, composer, 0)
            // Layers, each saved and sent to the page.
            val layers = listOf(
                AppStrings.localized("银河", "Milky Way", AppStrings.language) to current.milkyWayVisible,
                AppStrings.localized("地景", "Landscape", AppStrings.language) to current.landscapeVisible,
                AppStrings.localized("地平网格", "Alt-az grid", AppStrings.language) to current.gridAltAzVisible,
                AppStrings.localized("赤道网格", "RA/Dec grid", AppStrings.language) to current.gridRaDecVisible,
                AppStrings.localized("黄道", "Ecliptic", AppStrings.language) to current.eclipticVisible,
                AppStrings.localized("星座连线", "Constellation lines", AppStrings.language) to current.constellationLinesVisible,
            )
            // Indexes 0 to 5 map to toggle kinds 2 to 7, since kinds 0 and 1 are language and
            // culture; each tap sends the opposite of the value read in this composition, e.g. a
            // visible Milky Way sends false to kind 2.
            layers.forEachIndexed { index, (title, visible) ->
                SettingRowComposable(visible, null, null, title, { SettingsToggleLambda(index + 2, settings, deps).invoke(!visible) }, 0).invoke(composer, 0)
            }
            // The Solar System animation: running and auto-rotate, sent as setSelrarelOptions.
            SettingRowComposable(current.selrarelRunning, null, null, AppStrings.localized("太阳系动画", "Solar System animation", AppStrings.language), {
                // The setter runs first because sendSelrarelOptions builds its payload from the
                // settings through buildSyncCommands.
                settings.setRunning(!current.selrarelRunning)
                sendSelrarelOptions(deps, settings)
            }, 0).invoke(composer, 0)
            // Same order as the row above: the auto-rotate flag is set first, then the options are
            // sent.
            SettingRowComposable(current.selrarelAutoRotate, null, null, AppStrings.localized("自动旋转", "Auto-rotate", AppStrings.language), {
                settings.setAutoRotate(!current.selrarelAutoRotate)
                sendSelrarelOptions(deps, settings)
            }, 0).invoke(composer, 0)
            // Restore defaults row; the confirm dialog below opens once resetPending becomes true.
            PreferenceContent(resetPending, 2).invoke(this, composer, 0)
            // The update row; it gets a null store URL when there is no update notice.
            SettingsLambda(context, 2, notice?.storeUrl).invoke(this, composer, 0)
            // The about row's dot: shown while the newest photo is being solved.
            val phase = (k7.a_2.t(deps.plateStore.stateView as StateFlow<*>, composer).value as List<*>).lastOrNull()?.let { (it as SkyPlateRecord).phase }
            // Keyed on phase, so a new phase of the newest record recreates the state; with no
            // plates the phase is null and success is used.
            SettingsLambda(about, 5, remember(phase) { mutableStateOf(phase ?: SkyPlatePhase.success) }).invoke(this, composer, 0)
        }
        // Lists zh-CN and en-US; a pick saves the tag through toggle kind 0 and then closes the
        // dialog.
        if (languageDialog.value == true) {
            // StateSetters kind 17 handles dismissal and ScreenComposables kind 5 supplies the
            // close button, both over languageDialog.
            i0.w2_2.a(
                StateSetters(languageDialog, 17), app.ui.ScreenComposables(languageDialog, 5), null, null, null,
                t0.a_2(-1045232786, { c: Any?, _: Any? ->
                    for ((tag, name) in listOf("zh-CN" to "中文", "en-US" to "English")) {
                        // The check icon marks only the tag equal to the stored locale.
                        ToggleComposable(if (current.locale == tag) a.a_2.icon("Filled.Check") else null, name, {
                            SettingsToggleLambda(0, settings, deps).invoke(tag)
                            languageDialog.value = false
                        }, 0, 0, 0).invoke(c, 0)
                    }
                }, false),
                null, 0L, 0L, 0L, 0L, 0f, null, composer, 0, 0, 0,
            )
        }
        // Reset confirmation: the confirm button runs ProUiAction kind 5 with resetPending;
        // StateSetters kind 18 and ScreenComposables kind 6 over the same state close it.
        if (resetPending.value == true) {
            i0.w2_2.a(
                StateSetters(resetPending, 18),
                t0.a_2(1588720461, { c: Any?, _: Any? ->
                    TextButton(onClick = { ProUiAction(settings, deps, resetPending, 5).invoke() }) { Text(AppStrings.reset()) }
                }, false),
                null, app.ui.ScreenComposables(resetPending, 6), null, null, null, 0L, 0L, 0L, 0L, 0f, null, composer, 0, 0, 0,
            )
        }
        composer.q(false)
    }

    /** The about route: the app and sky page versions (SettingsItemContent kind 1), contact and privacy (SettingsLambda kind 3). */
    @JvmStatic
    fun AboutSection(deps: AppDependencies, back: () -> Any?, contact: () -> Any?, composer: l0.p_2, changed: Int) {
        composer.S(-2074437395)
        val context = LocalContext.current
        // Read once per composition lifetime: a missing or unreadable version.json gives "{}" to
        // buildVersionLabel instead of throwing.
        val skyVersion = remember {
            SkyPageUtils.buildVersionLabel(
                runCatching { context.assets.open("SkyWeb/version.json").bufferedReader().use { it.readText() } }.getOrDefault("{}"),
            )
        }
        Column {
            Header(AppStrings.localized("关于", "About", AppStrings.language), back)
            SettingsItemContent(skyVersion, 1).invoke(this, composer, 0)
            // Contact row; gets the contact navigation and the context.
            SettingsLambda(contact, 3, context).invoke(this, composer, 0)
        }
        composer.q(false)
    }

    /** One settings row: title, subtitle, the trailing slot; clickable when it has an action. */
    @JvmStatic
    fun SettingItem(title: String, subtitle: String?, titleColor: Long, trailing: Any?, onClick: (() -> Any?)?, composer: l0.p_2, changed: Int, defaults: Int) {
        // The row is clickable only when onClick is set; a null subtitle or a null trailing slot
        // leaves that part of the ListItem empty.
        ListItem(
            headlineContent = { Text(title) },
            modifier = if (onClick != null) Modifier.clickable { onClick.invoke() } else Modifier,
            supportingContent = subtitle?.let { { Text(it) } },
            trailingContent = trailing?.let { { Nodes.slot(composer, it) } },
        )
    }

    /** The divider between two settings rows. */
    @JvmStatic
    fun SpacerSection(changed: Int, composer: l0.p_2) {
        HorizontalDivider()
    }

    /** Saves the observer location and sends it to the sky page. */
    @JvmStatic
    fun updateLocation(settings: SkyHelper, repository: AppDependencies, latitudeDeg: Double, longitudeDeg: Double) {
        // Both coordinates are stored before the page is told, e.g. 31.299 and 120.585 are sent
        // under setLocation as latitudeDeg and longitudeDeg.
        settings.setLatitude(latitudeDeg)
        settings.setLongitude(longitudeDeg)
        repository.sky.bridge.call("setLocation", jsonObjectOf("latitudeDeg" to latitudeDeg, "longitudeDeg" to longitudeDeg))
    }

    /** Shows or hides one layer of the sky page, named by the id the page uses for it. */
    @JvmStatic
    fun updateLayerVisibility(repository: AppDependencies, type: String, visible: Boolean) {
        // The page receives setLayerVisibility with the layer type and the flag exactly as given.
        repository.sky.bridge.call("setLayerVisibility", jsonObjectOf("type" to type, "visible" to visible))
    }

    /**
     * Resends the options from the current settings; first throws NoSuchElementException if
     * buildSyncCommands holds no command named setSelrarelOptions.
     */
    private fun sendSelrarelOptions(repository: AppDependencies, settings: SkyHelper) {
        val options = settings.buildSyncCommands().first { it.name == "setSelrarelOptions" }
        repository.sky.bridge.call(options.name, options.payload)
    }

    /**
     * Declared on ColumnScope so it is called inside the screens' Column; the back button comes
     * before the title in one Row.
     */
    private fun ColumnScope.Header(title: String, back: () -> Any?) {
        Row {
            TextButton(onClick = { back.invoke() }) { Text(AppStrings.localized("返回", "Back", AppStrings.language)) }
            Text(title)
        }
    }

    /** okio's Source.buffer() under the name app.io.SnapshotSource calls. */
    @JvmStatic
    fun toBufferedSource(source: okio.Source): i7.d0 = i7.d0(source)

    /**
     * The catalogue list of CatalogPickerContent: a lazy column over the modifier and padding
     * whose items [content] adds.
     */
    @JvmStatic
    fun SkyMapPanel(
        changed: Int, defaults: Int, content: (Any?) -> Any?, composer: l0.p_2, state: Any?, reverse: Any?,
        contentPadding: Any?, arrangement: Any?, alignment: Any?, modifier: Any?, userScroll: Boolean,
    ) {
        // A value that is not a Modifier falls back to a plain Modifier; content is invoked with
        // the LazyListScope so it can add the items.
        androidx.compose.foundation.lazy.LazyColumn(
            modifier as? androidx.compose.ui.Modifier ?: androidx.compose.ui.Modifier, contentPadding,
        ) { content.invoke(this) }
    }

    /** Sends the Solar System animation options as the settings hold them, with [zoom] when given (ActionLambda kind 4). */
    @JvmStatic
    fun updateSelrarelOptions(deps: AppDependencies, mode: Any?, zoom: Double?) {
        // Same lookup as sendSelrarelOptions, with the same NoSuchElementException when the
        // command is absent.
        val options = deps.settings.buildSyncCommands().first { it.name == "setSelrarelOptions" }
        // With zoom, the payload is copied with a zoom entry added or replaced, e.g. zoom 2.0 adds
        // "zoom": 2.0; without zoom it is sent unchanged.
        val params = if (zoom == null) options.payload else kotlinx.serialization.json.JsonObject(options.payload + ("zoom" to kotlinx.serialization.json.JsonPrimitive(zoom)))
        deps.sky.bridge.call(options.name, params)
    }
}

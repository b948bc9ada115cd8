/*
 * Handles one raw message from the web page: it is parsed into an envelope, passed to the bridge
 * handler, then dispatched by method name through a chain of separate if blocks, so one method can
 * match several blocks (the first "ready" both sends the initial state and syncs the scene).
 * Changes reach the app through the scene controller's flows, catalogs and callbacks. Plate and
 * overlay edits are published to their state flows before persisting and restored if persisting
 * fails. The first "ready" flushes the bridge queue in a fixed order and then sets the status to
 * Ready.
 */
package app.webbridge

import app.calibration.AppSettingsSnapshot
import app.calibration.SkyPlateTargetKind
import app.calibration.MoonOverlayPose
import app.calibration.MoonOverlayRecord
import app.calibration.SkyPlateBlend
import app.calibration.SkyPlateRecord
import app.calibration.copy
import app.coroutine.intrinsics.AppUtils
import app.scene.Ready
import app.scene.SceneController
import app.scene.WorkLibraryKind
import app.sky.images.currentTimestamp
import app.util.SkyHelper
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonArray
import selnorel.JsInvoker
import selnorel.SelnoRelEnvelopeParser
import selnorel.SkyQueuedRequest
import java.util.Locale

/**
 * The three untyped fields are cast in run: first to the scene controller, second to the message
 * text, third to the settings helper, so constructor order must match.
 */
class WebMessageTask(
    val first: Any,
    val second: Any,
    val third: Any,
) : Runnable {

    /**
     * A field of any other type makes its cast throw ClassCastException before any message
     * handling starts.
     */
    override fun run() {
        val scene = first as SceneController
        val message = second as String
        val settings = third as SkyHelper

        val downloadFlow = scene.downloadFlow
        val pendingDelete = scene.selectedFlow

        val status = scene.statusFlow

        val targetHolder = scene.sceneSettings

        val parsed = SelnoRelEnvelopeParser.parse(message)
        val bridge = scene.bridge

        // Each envelope that parses is handed to bridge.handler before any method-specific block
        // below runs.
        val parsedForHandler = SelnoRelEnvelopeParser.parse(message)
        if (parsedForHandler.exceptionOrNull() == null) {
            val envelope = parsedForHandler.getOrNull()!!
            bridge.handler(envelope)
            JsInvoker.knownMethods.contains(envelope.method)
        }

        val result = parsed.getOrNull()
        // A message that fails to parse stops here, and the handler step above was skipped for it
        // too.
        if (result == null) return

        val method = result.method
        val params = result.params

        // The initial state is sent once: after it runs, readyOnce holds Ready and
        // later "ready" messages skip this block.
        if (method == "ready" && status.value != Ready) {
            // Any running load job is cancelled before the initial state is queued.
            val job = scene.loadJob
            job?.cancel()
            val plateSource = scene.plateSource
            val overlaySource = scene.overlaySource
            val queue = bridge.queue
            // The pending list is copied before it is cleared; queuing order becomes sync
            // commands, plates, overlays, the copied pending requests, then getSnapshot. With two
            // pending requests A and B, the tail is A, B, getSnapshot.
            queue.isReady = true
            val pending = queue.pending.toList()
            queue.pending.clear()
            val commands = settings.buildSyncCommands().toMutableList()
            if (plateSource != null) {
                val array = plateSource.platePayload()
                val jsonObj = AppUtils.jsonObjectOf(
                    "plates" to array,
                )
                commands.add(
                    SkyQueuedRequest(method = "setCelestialPlates", params = jsonObj),
                )
            } else {
                // Without a plate source, an explicit empty plates list is still sent.
                val jsonObj = AppUtils.jsonObjectOf(
                    "plates" to emptyList<Any>(),
                )
                commands.add(
                    SkyQueuedRequest(method = "setCelestialPlates", params = jsonObj),
                )
            }
            // With no overlay source, an empty overlays list is sent, the same as for plates
            // above.
            val overlaysRequest = if (overlaySource != null) {
                overlaySource.overlayCommand()
            } else {
                SkyQueuedRequest(
                    method = "setMoonOverlays",
                    params = AppUtils.jsonObjectOf("overlays" to emptyList<Any>()),
                )
            }
            commands.add(overlaysRequest)
            // Requests queued before the page was ready follow the initial state.
            commands.addAll(pending)

            // getSnapshot is queued last, so it follows every state command queued above.
            commands.add(
                SkyQueuedRequest(method = "getSnapshot", params = JsonObject(emptyMap())),
            )

            for (command in commands) {
                bridge.enqueue(command)
            }

            status.value = Ready
        }
        // Runs for every "ready", not only the first, and for each "snapshot".
        if (method == "ready" || method == "snapshot") {
            val sceneName = AppUtils.getString("scene", params)
            if (sceneName != null) {
                // Only "selrarel" and "moon" are kept as given; any other name, such as "planet",
                // becomes "sky".
                val mode = if (sceneName == "selrarel" || sceneName == "moon") sceneName else "sky"
                val state = (settings.secondary as StateFlow<AppSettingsSnapshot>).value
                // setScene is called only when the mode differs from the current settings
                // snapshot.
                if (!state.scene.equals(mode)) {
                    settings.setScene(mode)
                }
            }
        }
        if (method == "moonOverlayChanged") {
            val persist = AppUtils.getBoolean("persist", params)
            val overlayCatalog = scene.overlaySource
            // A missing persist flag counts as true; only an explicit false skips saving.
            if (persist != false && overlayCatalog != null) {
                val overlays = overlayCatalog.state as MutableStateFlow<List<MoonOverlayRecord>>
                // A "overlays" array takes precedence over a single "overlay" object; with
                // neither, nothing is updated.
                val array = params["overlays"] as? JsonArray
                val list = if (array != null) {
                    AppUtils.getJsonObjects(array)
                } else {
                    val single = AppUtils.getJsonObject("overlay", params)
                    if (single != null) listOf(single) else null
                }
                if (list != null) {
                    // before holds the overlay list as it was, so a failed save can restore it.
                    val before = overlayCatalog.currentOverlays()
                    val updated = overlayCatalog.currentOverlays().toMutableList()
                    var changed = false
                    for (item in list) {
                        val id = AppUtils.getString("id", item)
                        if (id == null) continue

                        // Ids match without regard to case; ids with no matching overlay are
                        // skipped.
                        val index = updated.indexOfFirst { candidate -> candidate.id.equals(id, ignoreCase = true) }
                        if (index < 0) continue

                        val overlay = updated[index]
                        // Each pose field missing from the message keeps its current value.
                        val x = AppUtils.getDouble("x", item) ?: overlay.pose.x
                        val y = AppUtils.getDouble("y", item) ?: overlay.pose.y
                        val scale = AppUtils.getDouble("scale", item) ?: overlay.pose.scale
                        val rotationDeg = AppUtils.getDouble("rotationDeg", item) ?: overlay.pose.rotationDeg
                        val opacity = AppUtils.getDouble("opacity", item) ?: overlay.pose.opacity

                        // The sixth pose argument is always true here, so a pose holding false
                        // there counts as changed even when every number matches.
                        val nextPose = MoonOverlayPose(x, y, scale, rotationDeg, opacity, true)
                        if (overlay.pose != nextPose) {
                            changed = true
                            // Only overlays whose pose changed get a new updatedAt.
                            updated[index] = overlay.copy(updatedAt = currentTimestamp(), pose = nextPose)
                        }
                    }
                    if (changed) {
                        overlays.value = updated
                        // Roll back the in-memory state when saving fails.
                        if (!overlayCatalog.persist()) {
                            overlays.value = before
                        }
                    }
                }
            }
            // Selection is worked out even when persist is false or no overlay source exists, so
            // the pinned state follows every change message.
            val overlayJson = AppUtils.getJsonObject("overlay", params)
            val overlaysJson = params["overlays"]

            val selected: Boolean
            selected = if (overlayJson != null) {
                // A single "overlay" object decides the selection; either its selected or its
                // editing flag being true is enough.
                AppUtils.getBoolean("selected", overlayJson) == true || AppUtils.getBoolean("editing", overlayJson) == true
            } else if (overlaysJson != null) {
                // jsonArray throws when the element is not an array; runCatching turns that case
                // into false.
                val overlayArray = runCatching { overlaysJson.jsonArray }.getOrNull()
                overlayArray?.any { item -> item is JsonObject && (AppUtils.getBoolean("selected", item) == true || AppUtils.getBoolean("editing", item) == true) } ?: false
            } else {
                false
            }
            // pinned is assigned before updateVisibility is called, so the visibility update sees
            // the new value.
            targetHolder.pinned = selected; targetHolder.updateVisibility()
        }
        val plateCatalog = scene.plateSource
        // As with overlays, a missing persist flag counts as true and a "plates" array wins over a
        // single "plate".
        if (method == "celestialPlateChanged" && AppUtils.getBoolean("persist", params) != false && plateCatalog != null) {
            val plates = plateCatalog.state as MutableStateFlow<List<SkyPlateRecord>>
            val array = params["plates"] as? JsonArray
            val list = if (array != null) {
                AppUtils.getJsonObjects(array)
            } else {
                val single = AppUtils.getJsonObject("plate", params)
                if (single != null) listOf(single) else null
            }
            if (list != null) {
                val before = plateCatalog.currentPlates()
                val updated = plateCatalog.currentPlates().toMutableList()
                var changed = false
                for (item in list) {
                    val id = AppUtils.getString("id", item)
                    if (id == null) continue

                    // Ids match without regard to case; unknown ids are skipped.
                    val index = updated.indexOfFirst { candidate -> candidate.id.equals(id, ignoreCase = true) }
                    if (index < 0) continue

                    var record: SkyPlateRecord = updated[index]
                    // Only deep-sky plates take calibration edits; one with no calibration is
                    // skipped entirely, including its blend.
                    if (record.targetKind == SkyPlateTargetKind.deepsky) {
                        val current = record.calibration ?: continue
                        val currentScale = current.pixelScaleArcsecPerPx
                        val currentFieldWidth = current.fieldWidthDeg
                        val raJson = AppUtils.getDouble("raDeg", item) ?: current.raDeg
                        val decJson = AppUtils.getDouble("decDeg", item) ?: current.decDeg
                        val orientationJson = AppUtils.getDouble("orientationDeg", item) ?: current.orientationDeg
                        val fieldWidthJson = AppUtils.getDouble("fieldWidthDeg", item) ?: currentFieldWidth
                        val fieldHeightJson = AppUtils.getDouble("fieldHeightDeg", item) ?: current.fieldHeightDeg
                        // The pixel scale follows the ratio of the new field width to the old one.
                        val pixelScaleArcsecPerPx = if (currentFieldWidth != null && fieldWidthJson != null && currentFieldWidth > 0.0 && fieldWidthJson > 0.0) {
                            // For example, a scale of 2.0 with a width going from 1.0 to 1.5
                            // degrees becomes 3.0. If either width is missing or not positive, the
                            // scale stays as it was.
                            currentScale * (fieldWidthJson / currentFieldWidth)
                        } else {
                            currentScale
                        }
                        val calibration = current.copy(raDeg = raJson, decDeg = decJson, pixelScaleArcsecPerPx = pixelScaleArcsecPerPx, orientationDeg = orientationJson, fieldWidthDeg = fieldWidthJson, fieldHeightDeg = fieldHeightJson)
                        if (calibration != current) {
                            changed = true; record = record.copy(updatedAt = currentTimestamp(), calibration = calibration)
                        }
                        // Editing a deep-sky plate's calibration also makes it visible if it was
                        // hidden.
                        if (!record.visible) {
                            changed = true; record = record.copy(updatedAt = currentTimestamp(), visible = true)
                        }
                    }
                    val currentBlend = record.blend
                    val blendJson = AppUtils.getJsonObject("blend", item)
                    if (blendJson != null) {
                        // Blend edits apply to any target kind. With no current blend,
                        // SkyPlateBlend.DEFAULT is the base; even an empty blend object then
                        // counts as a change, since DEFAULT differs from null.
                        val baseBlend = currentBlend ?: SkyPlateBlend.DEFAULT
                        val nextBlend = baseBlend.copy(
                            reveal = AppUtils.getDouble("reveal", blendJson) ?: baseBlend.reveal,
                            keyBlack = AppUtils.getDouble("keyBlack", blendJson) ?: baseBlend.keyBlack,
                            keyWhite = AppUtils.getDouble("keyWhite", blendJson) ?: baseBlend.keyWhite,
                            keyStrength = AppUtils.getDouble("keyStrength", blendJson) ?: baseBlend.keyStrength,
                            screenMix = AppUtils.getDouble("screenMix", blendJson) ?: baseBlend.screenMix,
                            edgeFade = AppUtils.getDouble("edgeFade", blendJson) ?: baseBlend.edgeFade,
                            opacity = AppUtils.getDouble("opacity", blendJson) ?: baseBlend.opacity,
                            brightness = AppUtils.getDouble("brightness", blendJson) ?: baseBlend.brightness,
                            blackLevel = AppUtils.getDouble("blackLevel", blendJson) ?: baseBlend.blackLevel,
                            gain = AppUtils.getDouble("gain", blendJson) ?: baseBlend.gain,
                        )
                        if (currentBlend != nextBlend) {
                            changed = true; record = record.copy(updatedAt = currentTimestamp(), blend = nextBlend)
                        }
                    }
                    // The record is written back even when unchanged; only changed decides whether the
                    // list is published.
                    updated[index] = record
                }
                if (changed) {
                    plates.value = updated
                    // As with overlays, a failed save restores the list captured in before.
                    if (!plateCatalog.persist()) plates.value = before
                }
            }
        }
        if (method == "celestialPlateDeleteRequested") {
            // The resolved delete target replaces whatever the selected flow held; the moon branch
            // below does the same with its own library kind.
            val target = scene.resolveDelete(params, WorkLibraryKind.celestial)
            pendingDelete.value = target
        }
        if (method == "moonOverlayDeleteRequested") {
            val moon = scene.resolveDelete(params, WorkLibraryKind.moon)
            pendingDelete.value = moon
        }
        if (method == "celestialPlatePreviewRequested") {
            // The resolved preview request replaces the value in the download flow; the moon
            // branch below works the same way.
            val request = scene.resolvePreview(params, WorkLibraryKind.celestial)
            downloadFlow.value = request
        }
        if (method == "moonOverlayPreviewRequested") {
            val target = scene.resolvePreview(params, WorkLibraryKind.moon)
            downloadFlow.value = target
        }
        if (method == "celestialPlateDeleted") {
            val id = AppUtils.getString("id", params)
            if (id != null) {
                val onDeleted = scene.onPlateDeleted
                if (onDeleted != null) {
                    // Locale.ROOT lowercasing gives the same id on any device locale. Unlike
                    // overlay deletion below, no persist flag is checked here.
                    val lowercaseId = id.lowercase(Locale.ROOT)
                    onDeleted(lowercaseId)
                }
            }
        }
        // An explicit persist of false skips deletion; a missing id or overlay source does
        // nothing.
        if (method == "moonOverlayDeleted" && AppUtils.getBoolean("persist", params) != false) {
            val id = AppUtils.getString("id", params)
            if (id != null) {
                val overlayCatalog = scene.overlaySource
                if (overlayCatalog != null) {
                    val lowercaseId = id.lowercase(Locale.ROOT)
                    overlayCatalog.deleteOverlay(lowercaseId)
                }
            }
        }
        if (method == "selectedObject" || method == "selectedSelrarelObject") {
            // Both selection methods pass their params to the same updateFromJson call.
            targetHolder.updateFromJson(params)
        }
        if (method == "navigationEnded") {
            // A missing completed flag counts as false, and the callback runs only when one is
            // set; requestId may be null.
            val completed = AppUtils.getBoolean("completed", params) ?: false
            val requestId = AppUtils.getString("requestId", params)
            val onEnded = scene.onNavigationEnded
            onEnded?.invoke(completed, requestId)
        }
    }
}

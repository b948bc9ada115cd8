package app.webbridge

import app.calibration.AppSettingsSnapshot
import app.calibration.CelestialType
import app.calibration.MoonOverlayPose
import app.calibration.MoonOverlayRecord
import app.calibration.SkyPlateBlend
import app.calibration.SkyPlateRecord
import app.calibration.copy
import app.coroutine.intrinsics.AppUtils
import app.scene.Ready
import app.scene.SceneController
import app.scene.WorkLibraryKind as TargetKind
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
 * Handles one bridge message from the page; run() casts the three fields, so wrong types throw
 * ClassCastException.
 */
class WebMessageTask(
    val first: Any,
    val second: Any,
    val third: Any,
) : Runnable {

    override fun run() {
        val view = first as SceneController
        val args = second as String
        val controller = third as SkyHelper

        val downloadFlow = view.downloadFlow
        val sceneSource = view.selectedFlow

        val readyOnce = view.statusFlow

        val drawable = view.sceneSettings

        val pickResult = SelnoRelEnvelopeParser.parse(args)
        val sign = view.bridge

        // The same string is parsed again, and on success the envelope reaches the bridge handler
        // before any method handling below.
        val raw = SelnoRelEnvelopeParser.parse(args)
        if (raw.exceptionOrNull() == null) {
            val oo = raw.getOrNull()!!
            sign.handler(oo)
            JsInvoker.knownMethods.contains(oo.method)
        }

        val result = pickResult.getOrNull()
        // Unparseable messages stop here, after the handler step above.
        if (result == null) return

        val method = result.method
        val params = result.params

        // The initial state is sent once: after it runs, readyOnce holds Ready and
        // later "ready" messages skip this block.
        if (method == "ready" && readyOnce.value != Ready) {
            val job = view.loadJob
            job?.cancel()
            val plateSource = view.plateSource
            val overlaySource = view.overlaySource
            val queue = sign.queue
            queue.isReady = true
            // Pending requests are copied before the queue is cleared, so they can be re-sent
            // below.
            val pending = queue.pending.toList()
            queue.pending.clear()
            // Send order is snapshot commands, plates, overlays, earlier pending requests, then
            // getSnapshot last.
            val cuStack = controller.buildSyncCommands().toMutableList()
            if (plateSource != null) {
                val array = plateSource.platePayload()
                val jsonObj = AppUtils.jsonObjectOf(
                    "plates" to array,
                )
                cuStack.add(
                    SkyQueuedRequest(method = "setCelestialPlates", params = jsonObj),
                )
            } else {
                // Without a plate source, an explicit empty plates list is still sent.
                val jsonObj = AppUtils.jsonObjectOf(
                    "plates" to emptyList<Any>(),
                )
                cuStack.add(
                    SkyQueuedRequest(method = "setCelestialPlates", params = jsonObj),
                )
            }
            val jsonItem = if (overlaySource != null) {
                overlaySource.overlayCommand()
            } else {
                SkyQueuedRequest(
                    method = "setMoonOverlays",
                    params = AppUtils.jsonObjectOf("overlays" to emptyList<Any>()),
                )
            }
            cuStack.add(jsonItem)
            // Requests queued before the page was ready follow the initial state.
            cuStack.addAll(pending)

            cuStack.add(
                SkyQueuedRequest(method = "getSnapshot", params = JsonObject(emptyMap())),
            )

            for (oo in cuStack) {
                sign.enqueue(oo)
            }

            readyOnce.value = Ready
        }
        // "ready" also falls through to here, so the scene is read from both message types.
        if (method == "ready" || method == "snapshot") {
            val toggle = AppUtils.getString("scene", params)
            if (toggle != null) {
                // Unknown scene values map to "sky": "moon" stays "moon", "foo" becomes "sky".
                val mode = if (toggle == "selrarel" || toggle == "moon") toggle else "sky"
                val state = (controller.secondary as StateFlow<AppSettingsSnapshot>).value
                // setScene is called only when the scene differs from the current settings.
                if (!(state as AppSettingsSnapshot).scene.equals(mode)) {
                    controller.setScene(mode)
                }
            }
        }
        if (method == "moonOverlayChanged") {
            val flag = AppUtils.getBoolean("persist", params)
            val overlayCatalog = view.overlaySource
            // A missing "persist" counts as true; only an explicit false skips saving.
            if (flag != false && overlayCatalog != null) {
                val alpha = overlayCatalog.state as MutableStateFlow<List<MoonOverlayRecord>>
                // An "overlays" array takes precedence over a single "overlay" object; with
                // neither, nothing is updated.
                val extract = params["overlays"] as? JsonArray
                val list = if (extract != null) {
                    AppUtils.getJsonObjects(extract)
                } else {
                    val key1 = AppUtils.getJsonObject("overlay", params)
                    if (key1 != null) listOf(key1) else null
                }
                if (list != null) {
                    // The list before edits, restored if saving fails.
                    val gammaItem = overlayCatalog.currentOverlays()
                    val updated = overlayCatalog.currentOverlays().toMutableList()
                    var changed = false
                    for (object1 in list) {
                        val epsilonItem = AppUtils.getString("id", object1)
                        if (epsilonItem == null) continue

                        // Ids match case-insensitively; entries with no id or an unknown id are
                        // skipped.
                        val suppliedIndex = updated.indexOfFirst { delta -> delta.id.equals(epsilonItem, ignoreCase = true) }
                        if (suppliedIndex < 0) continue

                        val zetaVal = updated[suppliedIndex]
                        // Missing fields keep the current pose values.
                        val a8 = AppUtils.getDouble("x", object1) ?: zetaVal.pose.x
                        val etaVal = AppUtils.getDouble("y", object1) ?: zetaVal.pose.y
                        val ta = AppUtils.getDouble("scale", object1) ?: zetaVal.pose.scale
                        val iota = AppUtils.getDouble("rotationDeg", object1) ?: zetaVal.pose.rotationDeg
                        val kappaVal = AppUtils.getDouble("opacity", object1) ?: zetaVal.pose.opacity

                        // The new pose is always manual, so a non-manual pose counts as changed
                        // even if its numbers match.
                        val nextPose = MoonOverlayPose(a8, etaVal, ta, iota, kappaVal, true)
                        if (zetaVal.pose != nextPose) {
                            changed = true
                            updated[suppliedIndex] = zetaVal.copy(updatedAt = currentTimestamp(), pose = nextPose)
                        }
                    }
                    if (changed) {
                        alpha.value = updated
                        // Roll back the in-memory state when saving fails.
                        if (!overlayCatalog.persist()) {
                            alpha.value = gammaItem
                        }
                    }
                }
            }
            // Pinning is recomputed even when saving was skipped or there is no overlay catalog.
            val objObj = AppUtils.getJsonObject("overlay", params)
            val snpsObj = params["overlays"]

            val selected: Boolean
            selected = if (objObj != null) {
                AppUtils.getBoolean("selected", objObj) == true || AppUtils.getBoolean("editing", objObj) == true
            } else if (snpsObj != null) {
                // An "overlays" value that is not an array counts as not selected.
                val list2 = runCatching { snpsObj.jsonArray }.getOrNull()
                list2?.any { item -> item is JsonObject && (AppUtils.getBoolean("selected", item) == true || AppUtils.getBoolean("editing", item) == true) } ?: false
            } else {
                false
            }
            drawable.pinned = selected; drawable.updateVisibility()
        }
        val plateCatalog = view.plateSource
        // Same "persist" rule as for moon overlays: only an explicit false skips saving.
        if (method == "celestialPlateChanged" && AppUtils.getBoolean("persist", params) != false && plateCatalog != null) {
            val gammaVal = plateCatalog.state as MutableStateFlow<List<SkyPlateRecord>>
            val extract = params["plates"] as? JsonArray
            val list = if (extract != null) {
                AppUtils.getJsonObjects(extract)
            } else {
                val key1 = AppUtils.getJsonObject("plate", params)
                if (key1 != null) listOf(key1) else null
            }
            if (list != null) {
                val psiItem = plateCatalog.currentPlates()
                val p = plateCatalog.currentPlates().toMutableList()
                var q = false
                for (object1 in list) {
                    val s = AppUtils.getString("id", object1)
                    if (s == null) continue

                    val index = p.indexOfFirst { calc -> calc.id.equals(s, ignoreCase = true) }
                    if (index < 0) continue

                    var record: SkyPlateRecord = p[index]
                    // Only deepsky plates take calibration edits; a deepsky plate without
                    // calibration is skipped entirely, including its blend.
                    if (record.targetKind == CelestialType.deepsky) {
                        val current = record.calibration ?: continue
                        val currentScale = current.pixelScaleArcsecPerPx
                        val currentFieldWidth = current.fieldWidthDeg
                        val raJson = AppUtils.getDouble("raDeg", object1) ?: current.raDeg
                        val decJson = AppUtils.getDouble("decDeg", object1) ?: current.decDeg
                        val orientationJson = AppUtils.getDouble("orientationDeg", object1) ?: current.orientationDeg
                        val fieldWidthJson = AppUtils.getDouble("fieldWidthDeg", object1) ?: currentFieldWidth
                        val fieldHeightJson = AppUtils.getDouble("fieldHeightDeg", object1) ?: current.fieldHeightDeg
                        // The pixel scale follows the ratio of the new field width to the old one.
                        val pixelScaleArcsecPerPx = if (currentFieldWidth != null && fieldWidthJson != null && currentFieldWidth > 0.0 && fieldWidthJson > 0.0) {
                            currentScale * (fieldWidthJson / currentFieldWidth)
                        } else {
                            currentScale
                        }
                        val calibration = current.copy(raDeg = raJson, decDeg = decJson, pixelScaleArcsecPerPx = pixelScaleArcsecPerPx, orientationDeg = orientationJson, fieldWidthDeg = fieldWidthJson, fieldHeightDeg = fieldHeightJson)
                        if (calibration != current) {
                            q = true; record = record.copy(updatedAt = currentTimestamp(), calibration = calibration)
                        }
                        // Editing a deepsky plate always enables it.
                        if (!record.visible) {
                            q = true; record = record.copy(updatedAt = currentTimestamp(), visible = true)
                        }
                    }
                    val currentBlend = record.blend
                    val blendJson = AppUtils.getJsonObject("blend", object1)
                    if (blendJson != null) {
                        // With no existing blend, missing fields come from DEFAULT, and the new
                        // blend always counts as changed.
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
                            q = true; record = record.copy(updatedAt = currentTimestamp(), blend = nextBlend)
                        }
                    }
                    // The record is written back even when unchanged; only q decides whether the
                    // list is published.
                    p[index] = record
                }
                if (q) {
                    gammaVal.value = p
                    // On a failed save the published list is rolled back to the pre-edit records.
                    if (!plateCatalog.persist()) gammaVal.value = psiItem
                }
            }
        }
        if (method == "celestialPlateDeleteRequested") {
            val target = view.resolveDelete(params, TargetKind.celestial)
            // The resolved target is published on the selection flow.
            sceneSource.value = target
        }
        if (method == "moonOverlayDeleteRequested") {
            val moon = view.resolveDelete(params, TargetKind.moon)
            sceneSource.value = moon
        }
        if (method == "celestialPlatePreviewRequested") {
            val request = view.resolvePreview(params, TargetKind.celestial)
            downloadFlow.value = request
        }
        if (method == "moonOverlayPreviewRequested") {
            val target = view.resolvePreview(params, TargetKind.moon)
            downloadFlow.value = target
        }
        if (method == "celestialPlateDeleted") {
            val targetItem = AppUtils.getString("id", params)
            if (targetItem != null) {
                val function = view.onPlateDeleted
                if (function != null) {
                    // Locale.ROOT keeps lowercasing independent of the device locale.
                    val cleared = targetItem.lowercase(Locale.ROOT)
                    function(cleared)
                }
            }
        }
        // Unlike plate deletion, overlay deletion honours an explicit "persist": false.
        if (method == "moonOverlayDeleted" && AppUtils.getBoolean("persist", params) != false) {
            val targetItem = AppUtils.getString("id", params)
            if (targetItem != null) {
                val overlayCatalog = view.overlaySource
                if (overlayCatalog != null) {
                    val epsilonItem = targetItem.lowercase(Locale.ROOT)
                    overlayCatalog.deleteOverlay(epsilonItem)
                }
            }
        }
        if (method == "selectedObject" || method == "selectedSelrarelObject") {
            drawable.updateFromJson(params)
        }
        if (method == "navigationEnded") {
            // "completed" defaults to false; requestId may be null.
            val epsilonItem = AppUtils.getBoolean("completed", params) ?: false
            val eta = AppUtils.getString("requestId", params)
            val iota = view.onNavigationEnded
            iota?.invoke(epsilonItem, eta)
        }
    }
}

/*
 * A single function object whose behaviour is chosen by the integer kind fixed at construction,
 * with target as its only other state. invoke casts target and its argument to the types that kind
 * expects, then returns a value or Unit. Kinds 0 to 3 test or update a SkyPlateRecord, kind 4
 * applies a scene envelope to a controller, and kinds 5, 6, 12, 13 and 14 act on a cache, a number
 * receiver, a WebView, an offset and a lock. Every other kind forwards a string to a
 * MessageHandler. A mismatch between kind and target throws when invoke runs, not when the
 * callback is built.
 */
package app.catalog

import android.view.View
import android.webkit.WebView
import app.sky.images.AstrometryJobResult
import app.sky.images.AstrometryUploadResponse
import app.sky.images.SolveStatus
import app.calibration.SkyPlatePhase
import app.calibration.Offset
import app.calibration.SkyPlateCalibration
import app.calibration.SkyPlateRecord
import density.roundToPx
import diskcache.DiskCache
import geometry.intOffsetOf
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.jsonPrimitive
import scene.SceneBridge
import selnorel.SelnoRelEnvelope
import selnorel.SelnoRelEnvelopeParser
import sync.SyncLock
import app.coroutine.intrinsics.f_2
import tasks.PostedTask
import values.NumberReceiver

/** A callback shared by several call sites; [kind] selects what [invoke] does with [target]. */
class SwitchCallback(val kind: Int, val target: Any?) : (Any?) -> Any? {

    /**
     * Builds a kind-3 callback whose target is result, so invoke sets a record's phase from that
     * job's status.
     */
    constructor(handler: MessageHandler, result: AstrometryJobResult) : this(3, result)

    /**
     * Takes target before kind, the reverse order of the primary constructor.
     */
    constructor(target: Any?, kind: Int, extra: Any?) : this(kind, target)

    /**
     * The `as` casts fail when the argument does not match the kind, so each call site must pass
     * the argument type its kind expects.
     */
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                // Works as a predicate: true only when the record's id is in the set.
                val ids = target as LinkedHashSet<*>
                val record = arg as SkyPlateRecord
                return ids.contains(record.id)
            }
            1 -> {
                val calibration = target as SkyPlateCalibration
                val record = arg as SkyPlateRecord
                // copy keeps every other field, marks the record successful with this calibration
                // and clears any earlier error.
                return record.copy(phase = SkyPlatePhase.success, calibration = calibration, errorMessage = null)
            }
            2 -> {
                val response = target as AstrometryUploadResponse
                val record = arg as SkyPlateRecord
                val submissionId = response.jobId
                // A queued status gives the queued phase and any other status gives processing;
                // the response's job id becomes serverJobId.
                return record.copy(
                    phase = if (response.status == SolveStatus.queued) SkyPlatePhase.queued else SkyPlatePhase.processing,
                    serverJobId = submissionId,
                )
            }
            3 -> {
                val result = target as AstrometryJobResult
                val record = arg as SkyPlateRecord
                // Uses the same phase mapping as kind 2 but leaves serverJobId as it was.
                return record.copy(
                    phase = if (result.status == SolveStatus.queued) SkyPlatePhase.queued else SkyPlatePhase.processing,
                )
            }
            4 -> {
                val controller = (target as SceneBridge).controller
                val envelope = arg as SelnoRelEnvelope
                val payload = envelope.payload
                // Both selection methods select the payload and return at once; "ready" and
                // "snapshot" go on to apply the payload below; every other method is ignored.
                when (envelope.method) {
                    "selectedSelrarelObject" -> {
                        controller.selectObject(payload)
                        return Unit
                    }
                    "ready" -> {}
                    "snapshot" -> {}
                    "selectedObject" -> {
                        controller.selectObject(payload)
                        return Unit
                    }
                    else -> return Unit
                }
                // Only "sky", "selrarel" and "moon" are valid scenes; anything else falls back to "sky".
                f_2.r("scene", payload)?.takeIf { it.isNotEmpty() }?.let {
                    controller.scene = if (it != "selrarel" && it != "moon") "sky" else it
                }
                val selrarel = f_2.o("selrarel", payload)
                if (selrarel != null) {
                    f_2.c("running", selrarel)
                    f_2.c("autoRotate", selrarel)
                    f_2.e("timeScaleDaysPerSecond", selrarel)
                    // hasFocusedPlanet changes only when the key is present: a null or empty value
                    // clears it, and a missing key keeps the previous value.
                    if (selrarel.containsKey("focusedPlanetId")) {
                        val focused = f_2.r("focusedPlanetId", selrarel)
                        controller.hasFocusedPlanet = !focused.isNullOrEmpty()
                    }
                }
                val locale = f_2.r("locale", payload)
                if (locale != null && locale.isNotEmpty()) {}
                val constellationMode = f_2.r("constellationMode", payload)
                if (constellationMode != null && constellationMode.isNotEmpty()) {}
                val camera = f_2.o("camera", payload)
                if (camera != null) {
                    f_2.e("latitudeDeg", camera)
                    f_2.e("longitudeDeg", camera)
                }
                val location = f_2.o("location", payload)
                if (location != null) {
                    f_2.e("latitudeDeg", location)
                    f_2.e("longitudeDeg", location)
                }
                val visibility = f_2.o("visibility", payload)
                if (visibility != null) {
                    visibility.mapNotNull { (key, value) ->
                        value.jsonPrimitive.booleanOrNull?.let { key to it }
                    }.toMap()
                }
                SelnoRelEnvelopeParser.json
                // The whole payload is stored as JSON text before notifyChanged, so listeners see
                // the scene, the focus flag and the snapshot together.
                controller.snapshotJson = Json.encodeToString(JsonElement.serializer(), payload)
                controller.notifyChanged()
                return Unit
            }
            5 -> {
                (target as DiskCache).hasJournalError = true
                return Unit
            }
            6 -> {
                (target as NumberReceiver).accept(arg as Double)
                return Unit
            }
            // Kinds 7 to 11 are kotlinx.serialization's own lambdas (element labels, descriptor
            // builders, a contextual provider), written against its public API.
            7, 9 -> return (target as SerialDescriptor).let { it.getElementName(arg as Int) + ": " + it.getElementDescriptor(arg).serialName }
            8, 10 -> return Unit.also { arg as ClassSerialDescriptorBuilder }
            11 -> return target as KSerializer<*>
            12 -> {
                val view: View = target as WebView
                val json = arg as String
                // post queues the work on the view's message queue, so this kind can be invoked
                // from a thread other than the UI thread.
                view.post(PostedTask(view, 1, json))
                return Unit
            }
            13 -> {
                val offset = target as Offset
                // roundToPx converts x and y separately, and intOffsetOf combines the two results.
                return intOffsetOf(roundToPx(offset.x), roundToPx(offset.y))
            }
            14 -> {
                (target as SyncLock).unlock(null)
                return Unit
            }
            else -> {
                // Reached by every kind not listed above, including negative ones; arg must be a
                // String.
                val handler = target as MessageHandler
                val message = arg as String
                handler.handle(message)
                return Unit
            }
        }
    }
}

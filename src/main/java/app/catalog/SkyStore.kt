/*
 * Keeps two file-backed record lists, sky plates and Moon overlays, and builds search entries from
 * bundled JSON catalogs, with the kind chosen in the constructor. Each file-backed store holds its
 * records in a MutableStateFlow and mirrors them to an index.json under the root it was given.
 * Every change follows one pattern: capture the current list, update the flow, call persist, and
 * put the captured list back if the write fails, so memory does not run ahead of disk. Write
 * failures reach observers through the message and error flows. The catalog kind parses a category
 * on first use through loadCategory and keeps the result in one of the untyped slots; search runs
 * that load on the IO dispatcher. The payload and command methods turn records into JSON objects
 * sent through a JsInvoker bridge.
 */
package app.catalog

import android.graphics.Bitmap
import app.calibration.CatalogCategory
import app.calibration.SkyPlateTargetKind
import app.calibration.SkyPlatePhase
import app.calibration.MoonOverlayPose
import app.calibration.MoonOverlayRecord
import app.calibration.SkyPlateCalibration
import app.calibration.SkyPlateRecord
import app.calibration.SolarSystemRegistry
import app.calibration.MoonOverlayPoseCompanion
import app.coroutine.intrinsics.AppUtils.jsonObjectOf
import app.sky.images.CelestialPlateStore
import app.sky.images.Json
import app.sky.images.MoonOverlayStore
import app.sky.images.UUID_PATTERN
import app.sky.images.currentTimestamp
import app.sky.images.newUuid
import strings.AppStrings
import app.sky.images.decodeBitmap
import app.sky.lifecycle.AssetReader
import app.util2.asDouble
import app.util2.displayPoint
import app.util2.firstNonEmpty
import app.util2.foldLabel
import app.util2.formatMagnitude
import app.util2.optTrimmedString
import app.util2.geometryPoint
import app.util2.normalizeNames
import app.util2.uniqueId
import selnorel.SkyQueuedRequest
import java.io.File
import java.io.FileInputStream
import java.time.Instant
import java.util.Locale
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.JsonObject
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Kind 1 keeps sky plate records, kind 0 (and any other file-backed kind) keeps Moon overlays,
 * kind 2 reads the bundled catalogs. The catalog kind keeps its parsed lists in the same slots
 * the stores use for their state flows.
 */
@Suppress("UNCHECKED_CAST")
class SkyStore {
    /**
     * Chooses the constructor branch and the index file that persist writes. persist treats only 0
     * as the overlay store; every other value writes the plate index.
     */
    val kind: Int
    /**
     * Holds a File root for the file-backed kinds and an AssetReader for kind 2. Methods cast it
     * to whichever type they need, so a file method called on a catalog store throws
     * ClassCastException, and the reverse does too.
     */
    val source: Any
    /**
     * For the catalog kind, the six slots cache one category each: stars in state, messier in
     * stateView, solar in messageState, ic in message, constellations in errorState and ngc in
     * error. A null slot means that category has not been loaded yet.
     */
    var state: Any? = null
    var stateView: Any? = null
    /**
     * Holds a pair of text and a random UUID. StateFlow drops a value equal to the current one, so
     * the fresh UUID lets the same text be posted twice and still reach collectors.
     */
    var messageState: Any? = null
    var message: Any? = null
    /**
     * Holds a MutableStateFlow of String?, where null means no error is shown.
     */
    var errorState: Any? = null
    var error: Any? = null

    constructor(root: File, kind: Int) {
        this.kind = kind
        when (kind) {
            1 -> {
                source = root
                var loaded: List<SkyPlateRecord> = emptyList()
                var unreadable = false
                // The plate index sits inside the plate root, next to the per-plate folders that
                // the cleanup below scans.
                val indexFile = File(CelestialPlateStore.getPlateRoot(root), "index.json")
                if (indexFile.isFile) {
                    try {
                        loaded = Json.decodeFromString(ListSerializer(SkyPlateRecord.serializer()), indexFile.readText())
                    } catch (_: Exception) {
                        // an unreadable index starts empty, and no plate folder is deleted for it
                        unreadable = true
                    }
                }
                // The flows are created before cleanup runs because currentPlates, persist,
                // postError and postMessage all read these slots.
                val plates = MutableStateFlow(loaded)
                state = plates
                stateView = plates.asStateFlow()
                val messages = MutableStateFlow("" to UUID.randomUUID().toString())
                messageState = messages
                message = messages.asStateFlow()
                val errors = MutableStateFlow<String?>(null)
                errorState = errors
                error = errors.asStateFlow()

                // Drop uploads that never got a job and mark the ones with a job as processing.
                val before = currentPlates()
                // Keeps ids in first-seen order and counts an id only once, even when the index
                // has duplicates.
                val staleIds = LinkedHashSet<String>()
                val updated = currentPlates().toMutableList()
                var changed = false
                updated.forEachIndexed { index, record ->
                    val jobState = record.phase
                    // Only deep-sky plates are checked, because only they wait on a server job.
                    // Solar-system plates pass through unchanged.
                    if (record.targetKind == SkyPlateTargetKind.deepsky) {
                        // Without a server job id, an upload that was still being prepared,
                        // pending, uploading, or that had failed can never finish, so its record
                        // is removed. For example, a deepsky record in pendingUpload with a null
                        // serverJobId is dropped.
                        if (record.serverJobId == null) {
                            if (jobState == SkyPlatePhase.preparing || jobState == SkyPlatePhase.pendingUpload ||
                                jobState == SkyPlatePhase.uploading || jobState == SkyPlatePhase.failed
                            ) {
                                staleIds.add(record.id)
                            }
                        } else if (jobState == SkyPlatePhase.preparing || jobState == SkyPlatePhase.pendingUpload ||
                            jobState == SkyPlatePhase.uploading
                        ) {
                            updated[index] = record.copy(phase = SkyPlatePhase.processing, errorMessage = null)
                            changed = true
                        }
                    }
                }
                if (staleIds.isNotEmpty()) {
                    // Removes every record with a stale id, including duplicates of the same id.
                    updated.removeAll { it.id in staleIds }
                    changed = true
                }
                var restored = false
                // When the cleaned list cannot be written, the snapshot is restored and restored
                // is set, so the disk cleanup below is skipped.
                if (changed) {
                    plates.value = updated
                    if (!persist()) {
                        plates.value = before
                        restored = true
                    }
                }
                // Folders are deleted only when the in-memory list matches disk. With an
                // unreadable index the known set would be empty, and every folder whose name
                // matches UUID_PATTERN would be removed.
                if (!restored && !unreadable) {
                    staleIds.forEach { CelestialPlateStore.deletePlate(it, root) }
                    // Computed after stale records are removed, so their folders are not kept as
                    // known.
                    val knownIds = currentPlates().map { it.id }.toSet()
                    // Any plate folder whose name matches UUID_PATTERN but whose id is not in the
                    // index is removed. Folders with other names are left alone.
                    CelestialPlateStore.getPlateRoot(root).listFiles()?.forEach { entry ->
                        if (entry.isDirectory && UUID_PATTERN.matches(entry.name) && entry.name !in knownIds) {
                            // deleteRecursively reports failure by returning false, and that
                            // result is ignored here.
                            entry.deleteRecursively()
                        }
                    }
                }
            }
            else -> {
                // Covers kind 0 and any kind other than 1 and 2, with the overlay index as its
                // source.
                source = root
                var loaded: List<MoonOverlayRecord> = emptyList()
                val indexFile = File(MoonOverlayStore.getOverlayRoot(root), "index.json")
                if (indexFile.isFile) {
                    try {
                        loaded = Json.decodeFromString(ListSerializer(MoonOverlayRecord.serializer()), indexFile.readText())
                    } catch (_: Exception) {
                        // an unreadable index starts empty
                    }
                } else {
                    // No index yet: import the overlays an older layout left behind.
                    val imported = ArrayList<MoonOverlayRecord>()
                    // Records the legacy single file's name, so the folder scan below does not
                    // import a file with the same name a second time.
                    val importedNames = LinkedHashSet<String>()
                    val legacyFile = File(root, "MySkyPro/user/moon-overlay.jpg").takeIf { it.isFile }
                    if (legacyFile != null) {
                        // A failure to decode, prepare or save yields null, and the file is then
                        // not imported.
                        val record = runCatching {
                            val bitmap = FileInputStream(legacyFile).use { decodeBitmap(legacyFile, it) }
                            val prepared = MoonOverlayStore.prepareImages(bitmap)
                            val id = newUuid()
                            val name = AppStrings.text("\u6708\u7403\u8d34\u56fe", "Moon overlay", AppStrings.language)
                            // The pose comes from the count of overlays imported so far, so this
                            // first import uses index 0.
                            MoonOverlayStore.saveOverlay(prepared, id, name, MoonOverlayPoseCompanion.fromIndex(imported.size), root)
                        }.getOrNull()
                        if (record != null) {
                            imported.add(record)
                            importedNames.add(legacyFile.name)
                        }
                    }
                    // Keeps files whose extension is jpg in any letter case and whose name matches
                    // jpgNamePattern. Sorting by name makes the import order, and so each pose
                    // index, the same from run to run.
                    val legacyFiles = File(root, "MySkyPro/user/moon-overlay").listFiles()
                        ?.filter {
                            it.extension.lowercase(Locale.ROOT) == "jpg" &&
                                MoonOverlayStore.jpgNamePattern.matches(it.name)
                        }
                        ?.sortedWith(compareBy { it.name })
                    for (file in legacyFiles ?: emptyList()) {
                        if (importedNames.contains(file.name)) continue
                        val bitmap: Bitmap = runCatching {
                            FileInputStream(file).use { decodeBitmap(file, it) }
                        }.getOrNull() ?: continue
                        var name = file.name
                        // Cuts the name at its last dot only, so "a.b.jpg" leaves the stem "a.b".
                        val dot = name.lastIndexOf(".")
                        if (dot != -1) {
                            name = name.substring(0, dot)
                        }
                        // The file stem is kept as the id only if it matches UUID_PATTERN. For
                        // example, "abc.jpg" gets a new id when "abc" does not match.
                        if (!UUID_PATTERN.matches(name)) {
                            name = newUuid()
                        }
                        // A bitmap that cannot be prepared skips the file. No pose index is used
                        // up, because imported.size grows only on success.
                        val prepared = runCatching { MoonOverlayStore.prepareImages(bitmap) }.getOrNull() ?: continue
                        val record = runCatching {
                            val title = AppStrings.text("\u6708\u7403\u8d34\u56fe", "Moon overlay", AppStrings.language)
                            MoonOverlayStore.saveOverlay(prepared, name, title, MoonOverlayPoseCompanion.fromIndex(imported.size), root)
                        }.getOrNull() ?: continue
                        imported.add(record)
                    }
                    // The index is written only when something was imported, and a failed write is
                    // ignored. Without an index file, the next construction reaches this import
                    // branch again.
                    if (imported.isNotEmpty()) {
                        runCatching { MoonOverlayStore.writeIndex(imported, root) }
                    }
                    loaded = imported
                }
                // The overlay store gets the same three flow pairs as the plate store, filling the
                // same slots.
                val overlays = MutableStateFlow(loaded)
                state = overlays
                stateView = overlays.asStateFlow()
                val messages = MutableStateFlow("" to UUID.randomUUID().toString())
                messageState = messages
                message = messages.asStateFlow()
                val errors = MutableStateFlow<String?>(null)
                errorState = errors
                error = errors.asStateFlow()

                // Every hidden overlay is made visible again and the list is persisted. If the
                // write fails, the snapshot is restored, so memory matches the index on disk.
                val before = currentOverlays()
                if (currentOverlays().any { !it.pose.visible }) {
                    overlays.update { list ->
                        list.map {
                            val pose = it.pose
                            if (!pose.visible) {
                                // Rebuilds the pose with every field copied except visible, which
                                // is set to true.
                                it.copy(pose = MoonOverlayPose(pose.x, pose.y, pose.scale, pose.rotationDeg, pose.opacity, true))
                            } else it
                        }
                    }
                    if (!persist()) {
                        overlays.value = before
                    }
                }
            }
        }
    }

    /**
     * Catalog stores leave all six slots null. loadCategory fills each slot on the first request
     * for its category.
     */
    constructor(assets: AssetReader) {
        kind = 2
        source = assets
    }

    companion object {
        @JvmStatic
        @Throws(JSONException::class)
        fun loadCategory(store: SkyStore, category: CatalogCategory): List<IndexedEntry> {
            return when (category) {
                CatalogCategory.stars -> {
                    var cached = store.state as List<IndexedEntry>?
                    if (cached == null) {
                        // starnames.json is required, while the second names file falls back to an
                        // empty object when it cannot be read or parsed.
                        val names = store.readObject("starnames.json")
                        val cnNames = runCatching { store.readObject("starnames.cn.json") }.getOrDefault(JSONObject())
                        val features = store.readFeatures("stars.6.json")
                        // Maps each feature id to the two coordinates from geometryPoint plus a
                        // magnitude. When the mag property is missing or not numeric, the
                        // magnitude is 99.0. Features without an id or a point are skipped.
                        val positions = LinkedHashMap<String, Triple<Double, Double, Double>>()
                        for (feature in features) {
                            val id = optTrimmedString(feature, "id") ?: continue
                            val point = geometryPoint(feature) ?: continue
                            val props = feature.optJSONObject("properties")
                            val mag = asDouble(props?.opt("mag")) ?: 99.0
                            positions[id] = Triple(point.first, point.second, mag)
                        }
                        val entries = ArrayList<IndexedEntry>()
                        // Entries are built from the names file, so a star with a position but no
                        // name entry is not listed. A name entry is found by its own key first,
                        // then by its hip value.
                        for (key in names.keys()) {
                            val star = names.optJSONObject(key) ?: continue
                            val hip = optTrimmedString(star, "hip") ?: key
                            val position = positions[key] ?: positions[hip] ?: continue
                            val cn = cnNames.optJSONObject(key)
                            val name = optTrimmedString(star, "name")
                            val cnName = optTrimmedString(cn, "name")
                            // When there is no desig, the designation is built from bayer, flam
                            // and c. For example, bayer "α", empty flam and c "Ori" give "α Ori".
                            // Empty bayer, flam "58" and empty c give "58". With all three empty,
                            // the designation is null.
                            var designation = optTrimmedString(star, "desig")
                            if (designation == null) {
                                val bayer = optTrimmedString(star, "bayer") ?: ""
                                val flamsteed = optTrimmedString(star, "flam") ?: ""
                                var built = optTrimmedString(star, "c") ?: ""
                                val prefix = listOf(bayer, flamsteed).filter { it.isNotEmpty() }.joinToString(" ")
                                if (prefix.isNotEmpty() && built.isNotEmpty()) {
                                    built = "$prefix $built"
                                } else if (prefix.isNotEmpty()) {
                                    built = prefix
                                }
                                designation = if (built.isEmpty()) null else built
                            }
                            // firstNonEmpty is passed the name, then the designation, then "HIP "
                            // followed by the key, in that order.
                            val title = firstNonEmpty(name, designation, "HIP $key")
                            // listOfNotNull drops a null designation or magnitude, and the filter
                            // drops empty strings.
                            val details = listOfNotNull(designation, formatMagnitude("en-US", position.third))
                                .filter { it.isNotEmpty() }
                            // The raw desig and the built designation are both passed, so a star
                            // can be matched by either form.
                            val terms = normalizeNames(
                                listOf(
                                    key,
                                    "hip $key",
                                    name,
                                    optTrimmedString(star, "desig"),
                                    optTrimmedString(star, "bayer"),
                                    optTrimmedString(star, "flam"),
                                    optTrimmedString(star, "var"),
                                    cnName,
                                    optTrimmedString(cn, "en"),
                                    optTrimmedString(cn, "pinyin"),
                                    designation
                                )
                            )
                            // Star ids carry a "hip:" prefix followed by the names-file key.
                            entries.add(
                                IndexedEntry(
                                    "hip:$key", CatalogCategory.stars, title, null, details,
                                    position.first, position.second, "stars", null, terms, cnName, name
                                )
                            )
                        }
                        // Sorted by each entry's name property. compareBy orders a null name
                        // before any string.
                        cached = entries.sortedWith(compareBy { it.name })
                        store.state = cached
                    }
                    cached
                }
                CatalogCategory.solar -> {
                    val cached = store.messageState as ArrayList<IndexedEntry>?
                    if (cached != null) {
                        cached
                    } else {
                        val planets = store.readObject("planets.json")
                        val entries = ArrayList<IndexedEntry>()
                        // The fixed key list sets the order of the result. A key missing from
                        // planets.json is skipped.
                        for (key in listOf(
                            "sol", "mer", "ven", "mar", "jup", "sat", "ura", "nep",
                            "plu", "lun", "eri", "mak", "hau", "ves", "cer", "pal"
                        )) {
                            val body = planets.optJSONObject(key)
                            val entry = if (body == null) {
                                null
                            } else {
                                val id = optTrimmedString(body, "id") ?: key
                                val zh = optTrimmedString(body, "zh")
                                val en = optTrimmedString(body, "en") ?: optTrimmedString(body, "name")
                                val title = firstNonEmpty(zh, en, id)
                                val symbol = optTrimmedString(body, "sym")
                                val designation = optTrimmedString(body, "desig")
                                // A symbol or desig that folds to the same label as the title is
                                // dropped. When none is left, details holds the title alone.
                                val extras = listOfNotNull(symbol, designation)
                                    .filter { it.isNotEmpty() && foldLabel(it) != foldLabel(title) }
                                val details = if (extras.isEmpty()) listOf(title) else extras
                                val terms = normalizeNames(listOf(key, id, optTrimmedString(body, "name"), en, zh, designation, symbol))
                                IndexedEntry(
                                    id, CatalogCategory.solar, title, null, details,
                                    0.0, 0.0, "planets", id, terms, zh, en
                                )
                            }
                            if (entry != null) {
                                entries.add(entry)
                            }
                        }
                        store.messageState = entries
                        entries
                    }
                }
                CatalogCategory.constellations -> {
                    var cached = store.errorState as ArrayList<IndexedEntry>?
                    if (cached == null) {
                        cached = ArrayList()
                        // One set is shared by both constellation files, so uniqueId sees the ids
                        // already produced from the first file while it builds ids for the second.
                        val usedIds = LinkedHashSet<String>()
                        for (feature in store.readFeatures("constellations.json")) {
                            val id = optTrimmedString(feature, "id") ?: continue
                            val props = feature.optJSONObject("properties") ?: JSONObject()
                            val center = displayPoint(props, feature)
                            val designation = optTrimmedString(props, "desig") ?: id
                            val name = optTrimmedString(props, "name")
                            val zh = firstNonEmpty(optTrimmedString(props, "zhs"), optTrimmedString(props, "zht"))
                            val en = firstNonEmpty(name, optTrimmedString(props, "en"))
                            val entryId = uniqueId("con:$id", usedIds, name)
                            val title = firstNonEmpty(zh, en, designation)
                            val terms = normalizeNames(
                                listOf(
                                    id,
                                    designation,
                                    name,
                                    optTrimmedString(props, "gen"),
                                    optTrimmedString(props, "en"),
                                    optTrimmedString(props, "zhs"),
                                    optTrimmedString(props, "zht"),
                                    optTrimmedString(props, "la")
                                )
                            )
                            cached.add(
                                IndexedEntry(
                                    entryId, CatalogCategory.constellations, title, en, listOf(designation),
                                    center.first, center.second, "navigation", null, terms, zh, en
                                )
                            )
                        }
                        // Entries from the second file are appended after those from the first and
                        // get the "cncon:" prefix.
                        for (feature in store.readFeatures("constellations.cn.json")) {
                            val id = optTrimmedString(feature, "id") ?: continue
                            val props = feature.optJSONObject("properties") ?: JSONObject()
                            val center = displayPoint(props, feature)
                            // The designation falls back from desig to name, and then to the
                            // feature id.
                            val designation = optTrimmedString(props, "desig") ?: optTrimmedString(props, "name") ?: id
                            val name = optTrimmedString(props, "name")
                            val en = firstNonEmpty(optTrimmedString(props, "en"), optTrimmedString(props, "pinyin"))
                            val entryId = uniqueId("cncon:$id", usedIds, name ?: designation)
                            val title = firstNonEmpty(name, en, designation)
                            val terms = normalizeNames(listOf(id, designation, name, en, optTrimmedString(props, "pinyin")))
                            cached.add(
                                IndexedEntry(
                                    entryId, CatalogCategory.constellations, title, en, listOf(designation),
                                    center.first, center.second, "navigation", null, terms, name, en
                                )
                            )
                        }
                        store.errorState = cached
                    }
                    cached
                }
                CatalogCategory.messier -> {
                    // A cached list returns at once through the early return.
                    val cached = store.stateView as List<IndexedEntry>?
                    if (cached != null) {
                        return cached
                    }
                    val dsoNames = runCatching { store.readObject("dsonames.json") }.getOrDefault(JSONObject())
                    val dsoCnNames = runCatching { store.readObject("dsonames.cn.json") }.getOrDefault(JSONObject())
                    val entries = ArrayList<IndexedEntry>()
                    for (feature in store.readFeatures("messier.json")) {
                        val point = geometryPoint(feature) ?: continue
                        val props = feature.optJSONObject("properties") ?: JSONObject()
                        // A feature without an id falls back to the name property. A feature with
                        // neither is skipped.
                        val id = optTrimmedString(feature, "id") ?: optTrimmedString(props, "name") ?: continue
                        val designation = optTrimmedString(props, "desig") ?: ""
                        val alternate = optTrimmedString(props, "alt") ?: ""
                        val mag = asDouble(props.opt("mag"))
                        // The alternate name is passed as the fallback, so it becomes names.en
                        // when no name entry has a name.
                        val names = resolveNames(dsoNames, dsoCnNames, designation, id, alternate)
                        val subtitle = firstNonEmpty(names.en, alternate)
                        val details = listOfNotNull(
                            designation.takeIf { it.isNotEmpty() },
                            formatMagnitude("en-US", mag)
                        )
                        val terms = normalizeNames(
                            listOf(
                                designation,
                                id,
                                designation.replace(" ", ""),
                                names.en,
                                names.zh,
                                names.cn,
                                alternate
                            )
                        )
                        entries.add(
                            IndexedEntry(
                                id, CatalogCategory.messier, id, subtitle.takeIf { it.isNotEmpty() }, details,
                                point.first, point.second, "navigation", null, terms, id, id
                            )
                        )
                    }
                    // Sorts by the number after "M", so "M8" comes before "M31". A resultId
                    // without a number after "M" sorts last.
                    val sorted = entries.sortedWith(compareBy { it.resultId.removePrefix("M").toIntOrNull() ?: Int.MAX_VALUE })
                    store.stateView = sorted
                    sorted
                }
                CatalogCategory.ic -> {
                    var cached = store.message as ArrayList<IndexedEntry>?
                    if (cached == null) {
                        // IC and NGC share loadDeepSky and differ only in the asset file and
                        // category.
                        cached = store.loadDeepSky("ic.json", CatalogCategory.ic)
                        store.message = cached
                    }
                    cached
                }
                CatalogCategory.ngc -> {
                    var cached = store.error as ArrayList<IndexedEntry>?
                    if (cached == null) {
                        cached = store.loadDeepSky("ngc.json", CatalogCategory.ngc)
                        store.error = cached
                    }
                    cached
                }
            }
        }

        /** Looks up the display names for a deep-sky designation, trying "M n" and "Mn" for Messier ids. */
        @JvmStatic
        fun resolveNames(
            names: JSONObject,
            cnNames: JSONObject,
            designation: String,
            id: String,
            fallback: String
        ): DsoNames {
            // Keys are tried in this order: the designation, then "M n" and "Mn" when id has the
            // form M followed by digits. For designation "M 31" and id "M31", the list "M 31", "M
            // 31", "M31" becomes "M 31", "M31" after deduplication.
            val keys = ArrayList<String>()
            if (designation.isNotEmpty()) {
                keys.add(designation)
            }
            val match = Regex("^M(\\d+)$").matchEntire(id)
            if (match != null) {
                val number = match.groupValues[1]
                keys.addAll(listOf("M $number", "M$number"))
            }
            var name = ""
            var zh = ""
            var cn = ""
            for (key in LinkedHashSet(keys).toList()) {
                // A found entry overwrites name and zh even when its values are missing, and they
                // become empty strings.
                val entry = names.optJSONObject(key)
                if (entry != null) {
                    name = optTrimmedString(entry, "name") ?: ""
                    zh = optTrimmedString(entry, "zh") ?: ""
                }
                val cnEntry = cnNames.optJSONObject(key)
                if (cnEntry != null) {
                    val cnName = optTrimmedString(cnEntry, "name")
                    if (cnName != null) {
                        cn = cnName
                    }
                }
                // The search stops at the first key that yields any of the three names, so a later
                // key never mixes its values into an earlier match.
                if (name.isNotEmpty() || zh.isNotEmpty() || cn.isNotEmpty()) {
                    break
                }
            }
            // Only name falls back. zh and cn stay empty when no key matched.
            return DsoNames(if (name.isNotEmpty()) name else fallback, zh, cn)
        }
    }

    /**
     * An existing id is replaced in place and stamped with the current time. A new record goes to
     * the front with its own updatedAt. On a failed write the whole previous list is restored and
     * false is returned. On success an empty message is posted, which clears any text being shown.
     */
    fun upsert(record: SkyPlateRecord): Boolean {
        val previous = currentPlates()
        val plates = state as MutableStateFlow<List<SkyPlateRecord>>
        plates.update { list ->
            val index = list.indexOfFirst { it.id == record.id }
            if (index >= 0) {
                list.toMutableList().also { it[index] = record.copy(updatedAt = currentTimestamp()) }
            } else {
                listOf(record) + list
            }
        }
        if (persist()) {
            postMessage("")
            return true
        }
        plates.value = previous
        return false
    }

    /**
     * Switches the scene to the Moon first, then sends every overlay with alignId set to the
     * lowercased id, matching the lowercased ids in the payload.
     */
    fun moonCommands(id: String): List<SkyQueuedRequest> {
        return listOf(
            SkyQueuedRequest("setScene", jsonObjectOf("scene" to "moon")),
            SkyQueuedRequest(
                "setMoonOverlays",
                jsonObjectOf("overlays" to overlayPayload(), "alignId" to id.lowercase(Locale.ROOT))
            )
        )
    }

    /**
     * The raw result file is written first, and a write failure is ignored. The job id and
     * calibration are then stored through update, which persists them and can roll back.
     */
    fun applySolveResult(id: String, calibration: SkyPlateCalibration, jobId: String, rawResult: ByteArray) {
        runCatching {
            File(CelestialPlateStore.getPlateDir(id, source as File), "solve-result.json").writeBytes(rawResult)
        }
        update(id) { it.copy(serverJobId = jobId, calibration = calibration) }
    }

    /**
     * Unlike the Messier branch, the id passed to resolveNames is empty, so only the designation
     * is looked up. The fallback is also empty, so names.en stays empty when no name is found.
     */
    @Throws(JSONException::class)
    fun loadDeepSky(fileName: String, category: CatalogCategory): ArrayList<IndexedEntry> {
        val dsoNames = runCatching { readObject("dsonames.json") }.getOrDefault(JSONObject())
        val dsoCnNames = runCatching { readObject("dsonames.cn.json") }.getOrDefault(JSONObject())
        val entries = ArrayList<IndexedEntry>()
        for (feature in readFeatures(fileName)) {
            val point = geometryPoint(feature) ?: continue
            val props = feature.optJSONObject("properties") ?: JSONObject()
            // The designation serves as id, title and the last two slots of the entry. A feature
            // with neither desig nor id is skipped.
            val designation = optTrimmedString(props, "desig") ?: optTrimmedString(feature, "id") ?: continue
            val mag = asDouble(props.opt("mag"))
            val type = optTrimmedString(props, "type") ?: ""
            val morphology = optTrimmedString(props, "morph") ?: ""
            val names = resolveNames(dsoNames, dsoCnNames, designation, "", "")
            val subtitle = firstNonEmpty(names.en, names.zh).takeIf { it.isNotEmpty() }
            // A null magnitude becomes an empty string, and the filter below then drops it.
            val magnitude = formatMagnitude("en-US", mag) ?: ""
            val details = listOf(type, morphology, magnitude).filter { it.isNotEmpty() }
            val terms = normalizeNames(listOf(designation, designation.replace(" ", ""), names.en, names.zh, names.cn))
            entries.add(
                IndexedEntry(
                    designation, category, designation, subtitle, details,
                    point.first, point.second, "navigation", null, terms, designation, designation
                )
            )
        }
        return entries
    }

    /**
     * Sends at most the first 32 ready plates in list order. upsert adds new plates to the front.
     */
    fun platePayload(): ArrayList<JsonObject> {
        val ready = currentPlates().filter { it.isReady }.take(32)
        val result = ArrayList<JsonObject>(ready.size)
        for (record in ready) {
            // Instant.parse throws on a malformed updatedAt, and the whole call fails. The
            // millisecond stamp is added as a query parameter, so the URLs change whenever a
            // record is updated.
            val stamp = Instant.parse(record.updatedAt).toEpochMilli()
            val blend = record.blend
            val fields = mutableMapOf<String, Any?>(
                "id" to record.id.lowercase(Locale.ROOT),
                "name" to record.name,
                "thumbnailUrl" to record.thumbRelativePath + "?t=" + stamp,
                "detailUrl" to record.skyRelativePath + "?t=" + stamp
            )
            val targetId = record.solarTargetId
            // A solar-system plate with a target id sends that id and its blend. Any other plate
            // sends sky placement only when it has a calibration, and otherwise only the four base
            // fields.
            if (record.targetKind == SkyPlateTargetKind.solarSystem && targetId != null) {
                fields["solarTargetId"] = targetId
                if (blend != null) {
                    fields["blend"] = blend.toJsonObject()
                }
            } else {
                val calibration = record.calibration
                if (calibration != null) {
                    fields["raDeg"] = calibration.raDeg
                    fields["decDeg"] = calibration.decDeg
                    fields["orientationDeg"] = calibration.orientationDeg
                    fields["parity"] = calibration.parity
                    calibration.fieldWidthDeg?.let { fields["fieldWidthDeg"] = it }
                    calibration.fieldHeightDeg?.let { fields["fieldHeightDeg"] = it }
                    fields["visible"] = true
                    if (blend != null) {
                        fields["blend"] = blend.toJsonObject()
                    }
                }
            }
            // The map is turned into pairs in insertion order for jsonObjectOf.
            val pairs = fields.entries.map { it.key to it.value }.toTypedArray()
            result.add(jsonObjectOf(*pairs))
        }
        return result
    }

    /**
     * The overlay folder is deleted only after the shorter index has been written. If the write
     * fails, the list is restored and the files stay.
     */
    fun deleteOverlay(id: String) {
        val previous = currentOverlays()
        val overlays = state as MutableStateFlow<List<MoonOverlayRecord>>
        overlays.update { list -> list.filter { it.id != id } }
        if (!persist()) {
            overlays.value = previous
            return
        }
        MoonOverlayStore.getOverlayDir(id, source as File).deleteRecursively()
        postMessage(AppStrings.text("\u5df2\u5220\u9664\u6708\u7403\u4f5c\u54c1", "Deleted Moon photo", AppStrings.language))
    }

    /**
     * Sends at most the first 32 overlays, each with visible set to true whatever its stored pose
     * says.
     */
    fun overlayPayload(): ArrayList<JsonObject> {
        val recent = currentOverlays().take(32)
        val result = ArrayList<JsonObject>(recent.size)
        for (record in recent) {
            val pose = record.pose
            val stamp = Instant.parse(record.updatedAt).toEpochMilli()
            result.add(
                jsonObjectOf(
                    "id" to record.id.lowercase(Locale.ROOT),
                    "name" to record.name,
                    "url" to record.overlayRelativePath + "?t=" + stamp,
                    "x" to pose.x,
                    "y" to pose.y,
                    "scale" to pose.scale,
                    "rotationDeg" to pose.rotationDeg,
                    "opacity" to pose.opacity,
                    "visible" to true
                )
            )
        }
        return result
    }

    /**
     * An id missing from the list skips persistence, but its folder is still deleted. A failed
     * write restores the list and keeps the folder.
     */
    fun deletePlate(id: String) {
        val plates = state as MutableStateFlow<List<SkyPlateRecord>>
        if (currentPlates().any { it.id == id }) {
            val previous = currentPlates()
            plates.update { list -> list.filter { it.id != id } }
            if (!persist()) {
                plates.value = previous
                return
            }
        }
        CelestialPlateStore.deletePlate(id, source as File)
    }

    fun currentOverlays(): List<MoonOverlayRecord> = (state as MutableStateFlow<List<MoonOverlayRecord>>).value

    fun currentPlates(): List<SkyPlateRecord> = (state as MutableStateFlow<List<SkyPlateRecord>>).value

    /** The plate list of a plate store as the flow its callers write. */
    val recordsFlow: MutableStateFlow<List<SkyPlateRecord>> get() = state as MutableStateFlow<List<SkyPlateRecord>>

    /**
     * Only solar-system plates with a non-null target id count, and the set merges repeated ids.
     */
    fun solarTargetIds(): Set<String> {
        return currentPlates()
            .mapNotNull { if (it.targetKind == SkyPlateTargetKind.solarSystem) it.solarTargetId else null }
            .toSet()
    }

    fun deepSkyCount(): Int = currentPlates().count { it.targetKind == SkyPlateTargetKind.deepsky }

    @Throws(JSONException::class)
    fun readFeatures(name: String): ArrayList<JSONObject> {
        // A null read throws IllegalStateException with the localized load-failure text. Malformed
        // JSON throws JSONException.
        val text = (source as AssetReader).readText(name)
            ?: throw IllegalStateException(
                AppStrings.text(
                    "\u52a0\u8f7d\u661f\u8868\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5",
                    "Couldn\u2019t load the catalog. Try again.",
                    AppStrings.language
                )
            )
        // A missing features array gives an empty list, and entries that are not objects are
        // skipped.
        val array = JSONObject(text).optJSONArray("features") ?: JSONArray()
        val result = ArrayList<JSONObject>()
        for (index in 0 until array.length()) {
            val feature = array.optJSONObject(index)
            if (feature != null) {
                result.add(feature)
            }
        }
        return result
    }

    @Throws(JSONException::class)
    fun readObject(name: String): JSONObject {
        val text = (source as AssetReader).readText(name)
            ?: throw IllegalStateException(
                AppStrings.text(
                    "\u52a0\u8f7d\u661f\u8868\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5",
                    "Couldn\u2019t load the catalog. Try again.",
                    AppStrings.language
                )
            )
        return JSONObject(text)
    }

    fun rename(id: String, name: String) {
        update(id) { it.copy(name = name) }
    }

    /**
     * On a failed write, the same localized text goes to both the error flow and the message flow,
     * and false tells the caller to roll back.
     */
    fun persist(): Boolean {
        val root = source
        return when (kind) {
            0 -> try {
                MoonOverlayStore.writeIndex(currentOverlays(), root as File)
                true
            } catch (_: Exception) {
                postError(
                    AppStrings.text(
                        "\u65e0\u6cd5\u4fdd\u5b58\u672c\u5730\u6570\u636e\uff0c\u8bf7\u68c0\u67e5\u8bbe\u5907\u5b58\u50a8\u7a7a\u95f4",
                        "Couldn\u2019t save local data. Check device storage.",
                        AppStrings.language
                    )
                )
                postMessage(
                    AppStrings.text(
                        "\u65e0\u6cd5\u4fdd\u5b58\u672c\u5730\u6570\u636e\uff0c\u8bf7\u68c0\u67e5\u8bbe\u5907\u5b58\u50a8\u7a7a\u95f4",
                        "Couldn\u2019t save local data. Check device storage.",
                        AppStrings.language
                    )
                )
                false
            }
            else -> try {
                CelestialPlateStore.writeIndex(currentPlates(), root as File)
                true
            } catch (_: Exception) {
                postError(
                    AppStrings.text(
                        "\u65e0\u6cd5\u4fdd\u5b58\u672c\u5730\u6570\u636e\uff0c\u8bf7\u68c0\u67e5\u8bbe\u5907\u5b58\u50a8\u7a7a\u95f4",
                        "Couldn\u2019t save local data. Check device storage.",
                        AppStrings.language
                    )
                )
                postMessage(
                    AppStrings.text(
                        "\u65e0\u6cd5\u4fdd\u5b58\u672c\u5730\u6570\u636e\uff0c\u8bf7\u68c0\u67e5\u8bbe\u5907\u5b58\u50a8\u7a7a\u95f4",
                        "Couldn\u2019t save local data. Check device storage.",
                        AppStrings.language
                    )
                )
                false
            }
        }
    }

    /**
     * The given id is passed through SolarSystemRegistry.resolveId first, and the first
     * solar-system plate stored under that result is returned.
     */
    fun findSolarPlate(targetId: String): SkyPlateRecord? {
        val canonical = SolarSystemRegistry.resolveId(targetId)
        return currentPlates().firstOrNull { it.targetKind == SkyPlateTargetKind.solarSystem && it.solarTargetId == canonical }
    }

    /**
     * Prefers overlay.jpg, falls back to thumb.jpg, and returns null when neither file exists.
     */
    fun overlayImage(record: MoonOverlayRecord): File? {
        val dir = MoonOverlayStore.getOverlayDir(record.id, source as File)
        return listOf("overlay.jpg", "thumb.jpg").asSequence()
            .map { File(dir, it) }
            .firstOrNull { it.isFile }
    }

    /**
     * Plates other than solar-system plates try solve.jpg first. Every plate then tries sky.jpg
     * and thumb.jpg, and null means none of these files exists.
     */
    fun plateImage(record: SkyPlateRecord): File? {
        val dir = CelestialPlateStore.getPlateDir(record.id, source as File)
        val names = if (record.targetKind == SkyPlateTargetKind.solarSystem) {
            listOf("sky.jpg", "thumb.jpg")
        } else {
            listOf("solve.jpg", "sky.jpg", "thumb.jpg")
        }
        return names.asSequence()
            .map { File(dir, it) }
            .firstOrNull { it.isFile }
    }

    /**
     * Sends [commands] (by default the Moon commands for [id]) through [bridge] on [context] (the main
     * thread by default) and answers a Result of the sending. CallContinuation resumes it.
     */
    suspend fun sendCommands(
        bridge: selnorel.JsInvoker?,
        id: String?,
        commands: List<SkyQueuedRequest>?,
        context: kotlin.coroutines.CoroutineContext?
    ): Any? = withContext(context ?: Dispatchers.Main) {
        runCatching {
            // When commands is null, id must be non-null to build the Moon commands. A null
            // bridge, a null id or a failing call ends the loop there and is caught by runCatching
            // as a failed Result.
            for (command in commands ?: moonCommands(id!!)) bridge!!.call(command.method, command.params)
        }
    }

    /**
     * Sends the overlay list alone, with no alignId and no scene change.
     */
    fun overlayCommand(): SkyQueuedRequest {
        return SkyQueuedRequest("setMoonOverlays", jsonObjectOf("overlays" to overlayPayload()))
    }

    /** Loads the category off the main thread and keeps the entries matching the query. */
    suspend fun search(
        category: CatalogCategory,
        query: String,
        language: String,
        selection: String
    ): Result<List<IndexedEntry>> = withContext(Dispatchers.IO) {
        runCatching {
            val needle = query.trim().lowercase(Locale.ROOT)
            // The query is trimmed and lowercased in the ROOT locale, and an empty query returns
            // the whole category. Load errors come back as a failed Result instead of being
            // thrown.
            loadCategory(this@SkyStore, category).filter { entry ->
                needle.isEmpty() || entry.terms.any { it.contains(needle) }
            }
        }
    }

    /**
     * Empty text is posted only when a non-empty text is showing, so repeated clears do not emit.
     * Non-empty text always emits, because each post carries a new UUID.
     */
    fun postMessage(text: String) {
        val messages = messageState as MutableStateFlow<Pair<String, String>>
        if (text.isNotEmpty() || messages.value.first.isNotEmpty()) {
            messages.value = text to UUID.randomUUID().toString()
        }
    }

    fun postError(text: String?) {
        (errorState as MutableStateFlow<String?>).value = text
    }

    /**
     * The index and the old record are taken before the change. A failed write puts back only that
     * position. A successful write posts the plate's statusText, or an empty message for deep-sky
     * plates. The error is posted only when the plate newly becomes failed: processing to failed
     * posts it, while failed to failed does not. An unknown id does nothing.
     */
    fun update(id: String, transform: (SkyPlateRecord) -> SkyPlateRecord) {
        val plates = state as MutableStateFlow<List<SkyPlateRecord>>
        val index = currentPlates().indexOfFirst { it.id == id }
        if (index >= 0) {
            val before = currentPlates()[index]
            plates.update { list ->
                list.toMutableList().also { it[index] = transform(it[index]).copy(updatedAt = currentTimestamp()) }
            }
            if (!persist()) {
                plates.update { list -> list.toMutableList().also { it[index] = before } }
            } else {
                val after = currentPlates()[index]
                postMessage(if (after.targetKind == SkyPlateTargetKind.deepsky) "" else after.statusText())
                if (after.phase == SkyPlatePhase.failed && before.phase != SkyPlatePhase.failed) {
                    postError(after.errorMessage)
                }
            }
        }
    }
}

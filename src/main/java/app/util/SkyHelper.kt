/*
 * Bundles unrelated helpers into one class that holds three untyped slots, `target`, `primary` and
 * `secondary`, whose meaning is fixed by the constructor that ran and recorded as a number in
 * `kind`. Each method casts those slots back to the types its matching constructor stored, so a
 * method called on an instance built by another constructor throws at the cast. The roles are: a
 * settings store that persists preferences and mirrors them into a StateFlow, a pointer hit-path
 * tracker, an emoji sequence scanner, a per-thread value holder, a node stack, a connectivity
 * watcher and a JSON purchase client. Settings setters write to preferences before updating the
 * flow, and `buildSyncCommands` replays the current snapshot as commands.
 */
package app.util

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.Uri
import android.os.Build
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.activity.result.PickVisualMediaRequest
import android.view.View
import androidx.lifecycle.k0_2
import androidx.lifecycle.s0_2
import androidx.lifecycle.u0_2
import androidx.lifecycle.w0_2
import androidx.lifecycle.ViewModelStore
import app.arrays.ArrayUtils
import app.base.Bodies
import app.base.Bounds
import app.base.Host
import selnorel.SkyQueuedRequest
import app.calibration.AppSettingsSnapshot
import app.collection.GrowableList
import app.collection.HashTables
import app.collection.LongKeyedMap
import app.collection.LongMap
import app.common.LazyValueFactory
import app.coroutines.PrefsHolder
import app.common.PrefsWriteTask
import app.common.ViewCallbacks
import app.creation.MutableExtras
import app.drawing.CanvasDrawScope
import app.emoji.EmojiCallback
import app.emoji.EmojiGlyph
import app.emoji.EmojiNode
import app.emoji.ExclusionCollector
import app.emoji.PaintGlyphChecker
import app.events.PointerEventBatch
import app.extras.Extras
import app.functions.ValueMapper
import app.functions.ValueProvider
import app.graph.GraphNode
import app.graphics.DrawCanvas
import app.http.HttpClient
import app.http.HttpClientConfig
import app.http.MediaKind
import app.httpbuilder.HttpRequestBuilder
import strings.AppStrings
import app.input.ImeActions
import app.keys.ExtrasKeys
import app.layout.LayoutCoords
import app.layout.PlacedItem
import app.matching.EmojiMatcher
import app.metadata.EmojiMetadata
import app.monitor.ConnectivityMonitor
import app.monitor.MonitorDefaults
import app.monitor.MonitorRegistry
import app.network.NetworkObserver
import app.network.NetworkStateCallback
import app.nodes.PointerInputNode
import app.platform.PlatformHost
import app.platform.PlatformView
import app.pointer.HitPathNode
import app.pointer.HitPathRoot
import app.prefs.BooleanPref
import app.prefs.DoublePref
import app.purchase.PurchaseException
import app.runtime.Checks
import app.runtime.MainThread
import app.runtime.ObservableState
import app.saveable.RegistryEntry
import app.saveable.SaveableRegistry
import app.snapshot.StateKey
import app.snapshot.ThreadMaps
import app.snapshot.ThreadValueMap
import app.support.Builders
import app.catalog.SuspendTask
import app.tasks.StringPrefChange
import app.timing.Timeouts
import app.tree.TreeNode
import app.units.DensityScale
import app.units.Direction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException
import java.nio.ByteBuffer
import java.util.Locale
import java.util.WeakHashMap
import java.util.concurrent.atomic.AtomicReference
import java.util.regex.Matcher
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.reflect.KClass

/**
 * One instance serves one role, chosen by its constructor; only the fields that constructor
 * assigns are meaningful, and the rest stay null unless a method sets them.
 */
class SkyHelper : NetworkObserver, RegistryEntry {
    /**
     * Fixed per constructor; only `toString` branches on it, where 17 selects the request-style
     * text.
     */
    val kind: Int
    /**
     * Main object of the role, for example the ConnectivityManager, the PrefsHolder, the Matcher
     * or the AtomicReference of per-thread values.
     */
    var target: Any? = null
    /**
     * Second role object, for example the settings MutableStateFlow, the hit-path root, the node
     * stack, or the lock used by `setCurrentValue`.
     */
    var primary: Any? = null
    /**
     * Third role object; in the stack role it is the current node and in the per-thread role the
     * main thread's value, so methods reassign it.
     */
    var secondary: Any? = null

    /**
     * View-model role; `getViewModel` reads the store, the factory and the default extras from
     * these three slots.
     */
    constructor(store: ViewModelStore, factory: u0_2, extras: Extras) {
        kind = 12
        target = store
        primary = factory
        secondary = extras
    }

    constructor(host: PlatformHost) {
        kind = 18
        target = host
    }

    /**
     * Pointer role: `dispatchChanges` uses the coordinates, `trackHits` grows the tree under the
     * root and refills the map of pointer id to hit nodes.
     */
    constructor(coords: LayoutCoords) {
        kind = 11
        target = coords
        primary = HitPathRoot(0)
        secondary = LongKeyedMap(10)
    }

    /**
     * Covers the kinds that need no argument; any kind not listed below becomes a per-thread value
     * holder.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            6 -> secondary = k0_2(20)
            8 -> {
                // Three maps with weakly held keys, so entries go away once their keys are no
                // longer referenced elsewhere.
                target = WeakHashMap<Any?, Any?>()
                primary = WeakHashMap<Any?, Any?>()
                secondary = WeakHashMap<Any?, Any?>()
            }
            19 -> {
                // Purchase service client: HTTP client, base URL and JSON media type.
                val config = HttpClientConfig()
                config.connectTimeoutMillis = Timeouts.toMillis(15L)
                config.readTimeoutMillis = Timeouts.toMillis(20L)
                target = HttpClient(config)
                // The app server's base URL (APP_API_BASE_URL, as VersionClient reads it). A trailing
                // slash is stripped, so a path that starts with "/" joins the base with exactly one
                // slash in postJson.
                primary = app.network.VersionClient.baseUrl()
                // Media type attached to every request body that `postJson` sends.
                secondary = Builders.mediaTypeOf("application/json; charset=utf-8")
            }
            else -> {
                // Per-thread holder: other threads' values live in an immutable map swapped
                // through the reference, the plain object is the write lock, and `secondary` keeps
                // the main thread's value.
                target = AtomicReference<Any?>(ThreadMaps.EMPTY)
                primary = Any()
            }
        }
    }

    /**
     * Keeps the intent's data URI, action and MIME type for `toString`; each may be null.
     */
    constructor(intent: Intent) {
        kind = 17
        target = intent.data
        primary = intent.action
        secondary = intent.type
    }

    /**
     * Settings role; it reads every key once, falls back to the defaults given here, and publishes
     * one snapshot.
     */
    constructor(prefs: PrefsHolder) {
        kind = 2
        target = prefs
        // A missing locale counts as "zh-CN"; lowercasing with Locale.ROOT keeps the prefix test
        // independent of the device language.
        val storedLocale = (prefs.getString("myskypro.locale") ?: "zh-CN").lowercase(Locale.ROOT)
        // Any value starting with "zh" becomes "zh-CN" and everything else "en-US"; for example
        // "zh-TW" gives "zh-CN" and "fr" gives "en-US".
        val locale = if (!storedLocale.startsWith("zh", false)) "en-US" else "zh-CN"
        AppStrings.locale = locale
        // Used only when the key is absent.
        val latitude = prefs.getDouble("myskypro.latitudeDeg", 31.299)
        val longitude = prefs.getDouble("myskypro.longitudeDeg", 120.585)
        val skyBackground = prefs.getBoolean("myskypro.layer.skyBackground", true)
        val landscape = prefs.getBoolean("myskypro.layer.landscape", true)
        val gridAltAz = prefs.getBoolean("myskypro.layer.gridAltAz", false)
        val gridRaDec = prefs.getBoolean("myskypro.layer.gridRaDec", false)
        val ecliptic = prefs.getBoolean("myskypro.layer.ecliptic", false)
        val constellation = prefs.getBoolean("myskypro.layer.constellation", true)
        // Only the exact string "chinese" is kept; null or any other value gives "western".
        val mode = if (prefs.getString("myskypro.constellationMode") != "chinese") "western" else "chinese"
        val storedScene = prefs.getString("myskypro.scene")
        // Any scene other than "selrarel" or "moon", null included, becomes "sky"; the `!!`
        // applies only after a match with one of those two literals, so the value is non-null
        // there.
        val scene = if (storedScene != "selrarel" && storedScene != "moon") "sky" else storedScene!!
        val running = prefs.getBoolean("myskypro.selrarel.running", true)
        val autoRotate = prefs.getBoolean("myskypro.selrarel.autoRotate", true)
        val daysPerSecond = prefs.getDouble("myskypro.selrarel.daysPerSecond", 3.0)
        val consented = prefs.getBoolean("myskypro.solve.onlineConsented", false)
        // The normalized values feed the snapshot, so the first state already matches what the
        // setters would store.
        val flow = MutableStateFlow(
            AppSettingsSnapshot(
                locale, latitude, longitude, skyBackground, landscape, gridAltAz, gridRaDec, ecliptic,
                constellation, mode, scene, running, autoRotate, daysPerSecond, consented
            )
        )
        // The setters update this mutable flow; observers receive the read-only view kept in
        // `secondary`.
        primary = flow
        secondary = flow.asStateFlow()
    }

    constructor(view: View) {
        kind = 4
        target = view
        // The lazy value is computed on first access without locking, so it must be read from one
        // thread.
        primary = lazy(LazyThreadSafetyMode.NONE, LazyValueFactory(11, this))
        secondary = ViewCallbacks(view)
    }

    /**
     * Canvas role: the timestamp, density, direction and canvas getters and setters all go through
     * this scope's `drawParams`.
     */
    constructor(scope: CanvasDrawScope) {
        kind = 1
        secondary = scope
        target = ViewCallbacks(12, this)
    }

    constructor(manager: ConnectivityManager, monitor: ConnectivityMonitor) {
        kind = 10
        target = manager
        primary = monitor
        // The callback is stored before registering so that shutdown can unregister the same
        // instance.
        val callback = NetworkStateCallback(this)
        secondary = callback
        // Only networks with the internet capability trigger the callback; `shutdown` must run to
        // detach it.
        manager.registerNetworkCallback(NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build(), callback)
    }

    /**
     * These three values are stored here, and no method in this class reads them.
     */
    constructor(save: ValueMapper, restore: ValueMapper, key: StateKey) {
        kind = 13
        target = save
        primary = restore
        secondary = key
    }

    constructor(context: Context) {
        kind = 0
        // The application context outlives any single activity, so holding it does not keep an
        // activity alive.
        target = context.applicationContext
        primary = MonitorDefaults.DEFAULT
        secondary = MonitorRegistry()
    }

    /**
     * `unregister` uses the registry, key and provider kept here.
     */
    constructor(registry: SaveableRegistry, key: String, provider: ValueProvider) {
        kind = 15
        target = registry
        primary = key
        secondary = provider
    }

    constructor(metadata: EmojiMetadata, spans: k0_2, checker: PaintGlyphChecker, exclusions: Set<*>) {
        kind = 9
        target = spans
        // `primary` must be set before the loop below, because `process` reads the metadata root
        // from it.
        primary = metadata
        secondary = checker
        if (!exclusions.isEmpty()) {
            // Each exclusion is an array of code points; it is run through `process` with a limit
            // of one match and `replaceAll` true, so the glyph check is skipped and the collector
            // receives the match.
            for (codePoints in exclusions as Set<IntArray>) {
                val text = String(codePoints, 0, codePoints.size)
                val collector = ExclusionCollector(text, 0)
                process(text, 0, text.length, 1, true, collector)
            }
        }
    }

    constructor(graph: GraphNode, parent: SkyHelper) {
        kind = 7
        target = graph
        primary = parent
        // Keeps the state value at construction time; `isModified` compares against this exact
        // object.
        secondary = graph.value
    }

    /**
     * Stack role: the node starts as the current entry, and `push`, `pop` and `reset` move it.
     */
    constructor(node: TreeNode) {
        kind = 16
        target = node
        primary = ArrayList<Any?>()
        secondary = node
    }

    constructor(host: Host, item: PlacedItem, bounds: Bounds) {
        kind = 14
        target = host
        primary = item
        secondary = bounds
    }

    /**
     * `getRange` reads this matcher, so it needs a successful match first; without one,
     * Matcher.start throws IllegalStateException.
     */
    constructor(matcher: Matcher, input: CharSequence) {
        kind = 3
        target = matcher
        primary = input
    }

    fun setLocale(locale: String) {
        // For example, "ZH-hk" lowercases to "zh-hk" and becomes "zh-CN"; an empty string becomes
        // "en-US".
        val normalized = if (locale.lowercase(java.util.Locale.ROOT).startsWith("zh")) "zh-CN" else "en-US"
        putString("myskypro.locale", normalized)
        AppStrings.locale = normalized
        (primary as MutableStateFlow<AppSettingsSnapshot>).update { it.copy(locale = normalized) }
    }

    /**
     * Each setter writes the preference first, which blocks until stored, then copies the value
     * into the snapshot, so observers never see a value that is not yet saved.
     */
    fun setLatitude(latitudeDeg: Double) { putDouble("myskypro.latitudeDeg", latitudeDeg); (primary as MutableStateFlow<AppSettingsSnapshot>).update { it.copy(latitudeDeg = latitudeDeg) } }
    fun setLongitude(longitudeDeg: Double) { putDouble("myskypro.longitudeDeg", longitudeDeg); (primary as MutableStateFlow<AppSettingsSnapshot>).update { it.copy(longitudeDeg = longitudeDeg) } }
    /**
     * The preference key is "skyBackground", but the snapshot field is `milkyWayVisible`;
     * `buildSyncCommands` sends it back under type "skyBackground".
     */
    fun setSkyBackgroundVisible(value: Boolean) { putBoolean("myskypro.layer.skyBackground", value); (primary as MutableStateFlow<AppSettingsSnapshot>).update { it.copy(milkyWayVisible = value) } }
    fun setLandscapeVisible(value: Boolean) { putBoolean("myskypro.layer.landscape", value); (primary as MutableStateFlow<AppSettingsSnapshot>).update { it.copy(landscapeVisible = value) } }
    fun setGridAltAzVisible(value: Boolean) { putBoolean("myskypro.layer.gridAltAz", value); (primary as MutableStateFlow<AppSettingsSnapshot>).update { it.copy(gridAltAzVisible = value) } }
    fun setGridRaDecVisible(value: Boolean) { putBoolean("myskypro.layer.gridRaDec", value); (primary as MutableStateFlow<AppSettingsSnapshot>).update { it.copy(gridRaDecVisible = value) } }
    fun setEclipticVisible(value: Boolean) { putBoolean("myskypro.layer.ecliptic", value); (primary as MutableStateFlow<AppSettingsSnapshot>).update { it.copy(eclipticVisible = value) } }
    /**
     * Stored under "constellation" and held in `constellationLinesVisible`.
     */
    fun setConstellationVisible(value: Boolean) { putBoolean("myskypro.layer.constellation", value); (primary as MutableStateFlow<AppSettingsSnapshot>).update { it.copy(constellationLinesVisible = value) } }
    fun setConstellationMode(value: String) {
        // The match is case-sensitive, so "Chinese" is stored as "western".
        val normalized = if (value == "chinese") "chinese" else "western"
        putString("myskypro.constellationMode", normalized)
        (primary as MutableStateFlow<AppSettingsSnapshot>).update { it.copy(constellationMode = normalized) }
    }

    fun setScene(value: String) {
        // Same rule as the constructor: "moon" stays "moon", while "Moon" or "" become "sky".
        val normalized = when (value) {
            "selrarel", "moon" -> value
            else -> "sky"
        }
        putString("myskypro.scene", normalized)
        (primary as MutableStateFlow<AppSettingsSnapshot>).update { it.copy(scene = normalized) }
    }

    fun setRunning(value: Boolean) { putBoolean("myskypro.selrarel.running", value); (primary as MutableStateFlow<AppSettingsSnapshot>).update { it.copy(selrarelRunning = value) } }
    fun setAutoRotate(value: Boolean) { putBoolean("myskypro.selrarel.autoRotate", value); (primary as MutableStateFlow<AppSettingsSnapshot>).update { it.copy(selrarelAutoRotate = value) } }
    fun setDaysPerSecond(value: Double) { putDouble("myskypro.selrarel.daysPerSecond", value); (primary as MutableStateFlow<AppSettingsSnapshot>).update { it.copy(selrarelDaysPerSecond = value) } }
    fun setOnlineConsented(value: Boolean) { putBoolean("myskypro.solve.onlineConsented", value); (primary as MutableStateFlow<AppSettingsSnapshot>).update { it.copy(onlineSolveConsented = value) } }

    /**
     * The timestamp shares its storage with `drawParams.size`; `getTimestamp` reads the same
     * field.
     */
    fun setTimestamp(value: Long) { (secondary as CanvasDrawScope).drawParams.size = value }

    override fun isNetworkConnected(): Boolean {
        val holder = target as ConnectivityManager
        // Connected when any network reports the internet capability; with no networks, or when
        // capabilities are null, the result is false.
        for (id in holder.allNetworks) {
            val caps = holder.getNetworkCapabilities(id)
            if (caps != null && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) return true
        }
        return false
    }

    /**
     * The order restores the initial state: the saved entries go, the current entry returns to the
     * root node, then the root's children are cleared.
     */
    fun reset() {
        (primary as ArrayList<*>).clear()
        secondary = target
        (target as TreeNode).clearChildren()
    }

    fun setDensity(density: DensityScale) {
        (secondary as CanvasDrawScope).drawParams.density = density
    }

    fun setDirection(direction: Direction) {
        (secondary as CanvasDrawScope).drawParams.layoutDirection = direction
    }

    /**
     * Removes this provider from the list under its key; the list goes back into the map only when
     * it still holds entries.
     */
    fun unregister() {
        val providers = (target as SaveableRegistry).providers as MutableMap<String, Any?>
        val key = primary as String
        val list = providers.remove(key) as MutableList<Any?>?
        list?.remove(secondary)
        // For example, with providers [p1, p2] under "k", removing p2 leaves [p1] stored; removing
        // the last one leaves "k" absent instead of mapped to an empty list.
        if (list != null && !list.isEmpty()) {
            providers.put(key, list)
        }
    }

    /**
     * Fails through Checks.fail on an empty stack; otherwise the last pushed entry becomes current
     * again, the reverse of `push`.
     */
    fun pop() {
        val stack = primary as ArrayList<Any?>
        if (stack.isEmpty()) {
            Checks.fail("empty stack")
        }
        secondary = stack.removeAt(stack.size - 1)
    }

    /**
     * Merges one pointer's hit path into the tree under the root: the pointer map is emptied, then
     * each node in `hitNodes` is matched against the children of the node before it. Every node
     * used along the path also gets the pointer id and goes into that pointer's list in the map.
     */
    fun trackHits(pointerId: Long, hitNodes: List<*>, prune: Boolean) {
        val root = primary as HitPathRoot
        val changed = secondary as LongKeyedMap
        // Empty the pointer map in place and restore its end marker.
        changed.size = 0
        // The reset below marks every slot empty, then rewrites the marker byte at index
        // `capacity`, which lookups rely on.
        val metadata = changed.metadata
        if (metadata !== HashTables.EMPTY_GROUP) {
            ArrayUtils.resetMetadata(metadata)
            val groups = changed.metadata
            val capacity = changed.capacity
            val index = capacity shr 3
            val word = groups[index]
            // With capacity 15, the index is 1 and the shift is (15 and 7) shl 3 = 56, so the top
            // byte of word 1 is set to 255 and its other bytes are left as they are.
            val sentinel = 255L shl ((capacity and 7) shl 3)
            groups[index] = (word and sentinel.inv()) or sentinel
        }
        // Clears the stored lists so the old ones can be collected; `size` is 0, so the growth
        // limit becomes the full loaded capacity.
        ArrayUtils.clearRange(changed.values, 0, changed.capacity)
        changed.growthLimit = HashTables.loadedCapacity(changed.capacity) - changed.size
        val count = hitNodes.size
        // The walk reuses existing children while they match; after the first miss, `matching`
        // stays false and every later node is created fresh under the previous one.
        var parent: HitPathRoot = root
        var matching = true
        for (i in 0 until count) {
            val node = hitNodes[i] as PointerInputNode
            // For example, if the root already has A with child B, hits [A, B, C] reuse A and B
            // and add C under B, while hits [A, X, B] reuse A and then create new X and B nodes,
            // even though a B exists elsewhere.
            if (matching) {
                val children = parent.children
                val size = children.size
                var existing: HitPathNode? = null
                if (size > 0) {
                    val content = children.content
                    var j = 0
                    do {
                        val candidate = content[j] as HitPathNode
                        // Compares by equality of the wrapped input node; the first matching child
                        // wins.
                        if (candidate.node == node) {
                            existing = candidate
                            break
                        }
                        j++
                    } while (j < size)
                }
                if (existing != null) {
                    // Marks the reused node as hit for this pass and adds the pointer id alongside
                    // ids already there.
                    existing.hit = true
                    existing.pointerIds.add(pointerId)
                    var group = changed.get(pointerId)
                    if (group == null) {
                        group = GrowableList()
                        // The list is created on first use; the slot comes from `findInsertIndex`,
                        // and the key and value are written at the same index.
                        val slot = changed.findInsertIndex(pointerId)
                        changed.keys[slot] = pointerId
                        changed.values[slot] = group
                    }
                    (group as GrowableList).add(existing)
                    parent = existing
                    continue
                }
                // After a miss the loop falls through to creation for this node and all later
                // ones.
                matching = false
            }
            val created = HitPathNode(node)
            created.pointerIds.add(pointerId)
            var group = changed.get(pointerId)
            if (group == null) {
                group = GrowableList()
                val slot = changed.findInsertIndex(pointerId)
                changed.keys[slot] = pointerId
                changed.values[slot] = group
            }
            (group as GrowableList).add(created)
            parent.children.add(created)
            parent = created
        }
        // When set, every pointer stored in the map has its hit list passed to `removePointers` on
        // each top-level child.
        if (prune) {
            // Hand every stored pointer and its hit list to the top-level nodes.
            val keys = changed.keys
            val values = changed.values
            val groups = changed.metadata
            // Word `size - 1` holds only the marker rewritten above, so the scan stops at the word
            // before it; a map with no slot words skips the loop.
            val last = groups.size - 2
            if (last >= 0) {
                var group = 0
                while (true) {
                    var word = groups[group]
                    // A group is scanned only when this mask test on its word passes; otherwise
                    // the loop moves on to the next group.
                    if (((word.inv() shl 7) and word and -9187201950435737472L) != -9187201950435737472L) {
                        // Gives 8 slots for every group before `last` and 7 for `last` itself,
                        // since `(group - last).inv()` is negative only when group equals last.
                        val slots = 8 - ((group - last).inv() ushr 31)
                        for (k in 0 until slots) {
                            // The low byte describes the current slot, and a value below 128 marks
                            // a stored entry; the word shifts right by 8 after each slot.
                            if ((word and 0xffL) < 128L) {
                                val slot = (group shl 3) + k
                                val key = keys[slot]
                                val list = values[slot] as GrowableList
                                val children = root.children
                                val size = children.size
                                if (size > 0) {
                                    val content = children.content
                                    var j = 0
                                    do {
                                        (content[j] as HitPathNode).removePointers(key, list)
                                        j++
                                    } while (j < size)
                                }
                            }
                            word = word shr 8
                        }
                        // Only the final group yields fewer than 8 slots, so this return ends the
                        // scan after it.
                        if (slots != 8) {
                            return
                        }
                    }
                    if (group == last) {
                        return
                    }
                    group++
                }
            }
        }
    }

    /**
     * Returns true when `buildCache` reports changes and at least one top-level node reports
     * handling the event in the main or final pass; `cleanUpHits` runs whenever the cache changed.
     */
    fun dispatchChanges(event: PointerEventBatch, inBounds: Boolean): Boolean {
        val root = primary as HitPathRoot
        val changed = root.buildCache(event.changes as LongMap, target as LayoutCoords, event, inBounds)
        val children = root.children
        if (changed) {
            val mainCount = children.size
            var mainDispatched = false
            if (mainCount > 0) {
                val content = children.content
                var index = 0
                do {
                    // The dispatch call sits left of `||`, so every child gets the main pass even
                    // after an earlier child returned true.
                    mainDispatched = (content[index] as HitPathNode).dispatchMainPass(event, inBounds) || mainDispatched
                } while (++index < mainCount)
            }
            val finalCount = children.size
            var finalDispatched = false
            if (finalCount > 0) {
                val content = children.content
                var index = 0
                do {
                    finalDispatched = (content[index] as HitPathNode).dispatchFinalPass(event) || finalDispatched
                } while (++index < finalCount)
            }
            // Runs after both passes, so every child sees the batch before its hit state is
            // cleaned up.
            root.cleanUpHits(event)
            if (finalDispatched || mainDispatched) {
                return true
            }
        }
        return false
    }

    fun push(node: Any?) {
        (primary as ArrayList<Any?>).add(secondary)
        // The previous current entry is saved first, so a later `pop` restores it.
        secondary = node
    }

    fun currentValue(): Any? {
        val id = Thread.currentThread().id
        // The main thread reads the plain field; other threads look up their id in the map shared
        // through the AtomicReference.
        if (id == MainThread.id) {
            return secondary
        }
        val map = (target as AtomicReference<*>).get() as ThreadValueMap
        val index = map.find(id)
        if (index >= 0) {
            return map.values[index]
        }
        // A thread that never called `setCurrentValue` gets null.
        return null
    }

    fun getCanvas(): DrawCanvas {
        return (secondary as CanvasDrawScope).drawParams.canvas
    }

    fun getCurrent(): Any? {
        return secondary
    }

    /**
     * A null `primary` raises the same exception type and message that an unset lateinit property
     * would.
     */
    fun getKeyboardActions(): ImeActions {
        return primary as ImeActions?
            ?: throw UninitializedPropertyAccessException("lateinit property keyboardActions has not been initialized")
    }

    fun getRange(): IntRange {
        val matcher = target as Matcher
        // The end is exclusive; a match with start 3 and end 7 gives 3..6, and an empty match at 5
        // gives an empty range.
        return matcher.start() until matcher.end()
    }

    /** getRange under the name the page injection calls. */
    fun getMatchRange(): IntRange = getRange()

    fun getTimestamp(): Long {
        return (secondary as CanvasDrawScope).drawParams.size
    }

    /**
     * Returns the model stored under `key` when it is an instance of `modelClass`; otherwise it
     * creates a model through the factory, stores it, and calls `b()` on any model it replaced.
     */
    fun getViewModel(modelClass: KClass<*>, key: String): s0_2 {
        val factory = primary as u0_2
        val store = target as ViewModelStore
        val models = store.a
        val existing = models[key]
        // A stored value of another class, or null, falls through to creation and is replaced.
        if (modelClass.isInstance(existing)) {
            if (factory is w0_2) {
                factory.d(existing!!)
            }
            return existing as s0_2
        }
        // The extras are copied so that adding the key does not change the instance's default
        // extras.
        val extras = MutableExtras(secondary as Extras)
        extras.map.put(ExtrasKeys.VIEW_MODEL_KEY, key)
        // Tries the factory's `b`, then `c`, then `a`, moving on only when the previous call
        // throws AbstractMethodError.
        val model: s0_2 = try {
            factory.b(modelClass, extras)
        } catch (e: AbstractMethodError) {
            try {
                factory.c(modelClass.java, extras)
            } catch (e2: AbstractMethodError) {
                factory.a(modelClass.java)
            }
        }
        // `put` returns the value that was stored before, which can be a model of another class.
        val previous = models.put(key, model)
        previous?.b()
        return model
    }

    /**
     * Checks whether the paint can draw `text[start, end)` as one glyph and caches the answer in
     * the glyph's flags, so each glyph is measured once.
     */
    fun hasGlyph(text: CharSequence, start: Int, end: Int, glyph: EmojiGlyph): Boolean {
        // Low two flag bits cache the result: 1 = missing, 2 = present.
        if ((glyph.flags and 3) == 0) {
            // Only runs while the low two bits are 0, meaning no answer is cached yet.
            val item = glyph.metadataItem()
            val offset = item.offset(8)
            if (offset != 0) {
                (item.buffer as ByteBuffer).getShort(offset + item.position)
            }
            val checker = secondary as PaintGlyphChecker
            val cache = PaintGlyphChecker.BUILDER
            // The builder is created once when the cache is empty, then reused and cleared on
            // every call.
            if (cache.get() == null) {
                cache.set(StringBuilder())
            }
            val builder = cache.get() as StringBuilder
            builder.setLength(0)
            var i = start
            while (i < end) {
                builder.append(text[i])
                i++
            }
            val paint = checker.paint
            val hasGlyph = paint.hasGlyph(builder.toString())
            // Bit 4 is kept and the low bits are replaced; for example, flags 4 with the glyph
            // present become 6, and with it missing become 5.
            val kept = glyph.flags and 4
            glyph.flags = if (hasGlyph) kept or 2 else kept or 1
        }
        return (glyph.flags and 3) == 2
    }

    /**
     * Unmodified only when the state still holds the same object seen at construction and every
     * parent up the chain is also unmodified; an equal but different object counts as modified.
     */
    fun isModified(): Boolean {
        if ((target as ObservableState).value === secondary) {
            val parent = primary as SkyHelper?
            if (parent == null || !parent.isModified()) {
                return false
            }
        }
        return true
    }

    /**
     * Runs the purchase task on the IO dispatcher and suspends the caller until it finishes.
     */
    suspend fun callPurchase(email: String, code: String): Any? =
        withContext(Dispatchers.IO, SuspendTask(this, email, code))

    /** The restore by e-mail code as PurchaseSuspendLambda kind 4 calls it (with its continuation). */
    fun restorePurchase(email: String, code: String, continuation: Continuation<Any?>): Any? =
        suspend { callPurchase(email, code) }.startCoroutineUninterceptedOrReturn(continuation)

    /**
     * Refreshes the owner only when the node has one; the owner must be a PlatformView.
     */
    fun refreshOwner() {
        val owner = (target as TreeNode).owner
        if (owner != null) {
            (owner as PlatformView).refresh()
        }
    }

    /**
     * ConnectivityManager throws IllegalArgumentException when this callback is not registered,
     * for example on a second call.
     */
    override fun shutdown() {
        (target as ConnectivityManager).unregisterNetworkCallback(secondary as NetworkStateCallback)
    }

    override fun toString(): String {
        when (kind) {
            17 -> {
                val mimeType = secondary as String?
                val action = primary as String?
                val builder = StringBuilder("NavDeepLinkRequest{")
                val uri = target as Uri?
                if (uri != null) {
                    builder.append(" uri=")
                    builder.append(uri.toString())
                }
                if (action != null) {
                    builder.append(" action=")
                    builder.append(action)
                }
                if (mimeType != null) {
                    builder.append(" mimetype=")
                    builder.append(mimeType)
                }
                return builder.append(" }").toString()
            }
            else -> return super.toString()
        }
    }

    /**
     * Walks code points from `from` toward `end`, following the metadata tree, and hands each
     * complete emoji range to `callback`, up to `maxCount` matches or until the callback returns
     * false. `from` must be a valid index, because the first code point is read before any bounds
     * check.
     */
    fun process(text: CharSequence, from: Int, end: Int, maxCount: Int, replaceAll: Boolean, callback: EmojiCallback): Any? {
        val matcher = EmojiMatcher((primary as EmojiMetadata).root as EmojiNode)
        var i = from
        // `codePoint` always holds the code point at `i` while `i < end`; each advance reloads it.
        var codePoint = Character.codePointAt(text, i)
        var count = 0
        var keepGoing = true
        outer@ while (true) {
            // `start` marks the first code point of the current candidate; each `continue@outer`
            // begins a new candidate at the current `i`.
            val start = i
            while (i < end && count < maxCount && keepGoing) {
                val children = (matcher.current as EmojiNode).children
                // Null when the current node has no children or no child for this code point.
                val next: EmojiNode? = if (children == null) null else children.get(codePoint) as EmojiNode?
                // 1 = no match, restart after the first code point; 2 = keep matching; 3 = emoji found.
                val action: Int
                // State 2 means a match is in progress; otherwise the code point must begin a path
                // from the root.
                if (matcher.state != 2) {
                    if (next == null) {
                        matcher.reset()
                        action = 1
                    } else {
                        matcher.state = 2
                        matcher.current = next
                        matcher.depth = 1
                        action = 2
                    }
                } else if (next != null) {
                    matcher.current = next
                    matcher.depth++
                    action = 2
                } else if (codePoint == 65038) {
                    // Code point 65038 cancels a match in progress.
                    matcher.reset()
                    action = 1
                } else if (codePoint != 65039) {
                    // A code point with no child ends the match; it counts as an emoji only when
                    // the node reached has a glyph.
                    val current = matcher.current as EmojiNode
                    if (current.glyph != null) {
                        // A single code point is accepted only when `isEmojiStyle` returns true;
                        // longer sequences are accepted as they stand.
                        if (matcher.depth == 1) {
                            if (!matcher.isEmojiStyle()) {
                                matcher.reset()
                                action = 1
                            } else {
                                matcher.flushNode = matcher.current as EmojiNode
                                matcher.reset()
                                action = 3
                            }
                        } else {
                            matcher.flushNode = current
                            matcher.reset()
                            action = 3
                        }
                    } else {
                        matcher.reset()
                        action = 1
                    }
                } else {
                    action = 2
                }
                // Recorded for every code point examined, including the one that ended a match.
                matcher.lastCodePoint = codePoint
                if (action != 1) {
                    if (action != 2) {
                        if (action != 3) {
                            continue
                        }
                        // Without `replaceAll`, a sequence the paint can already draw is skipped;
                        // `i` is not advanced, so the code point that ended the match starts the
                        // next candidate.
                        if (!replaceAll && hasGlyph(text, start, i, (matcher.flushNode as EmojiNode).glyph)) {
                            continue@outer
                        }
                        // The callback's return decides whether scanning continues; `count` rises
                        // for each range handed over.
                        keepGoing = callback.handle(text, start, i, (matcher.flushNode as EmojiNode).glyph)
                        count++
                        continue@outer
                    }
                    // Moves past one code point, which is one or two chars; a surrogate pair moves
                    // `i` by 2.
                    i = Character.charCount(codePoint) + i
                    if (i < end) {
                        codePoint = Character.codePointAt(text, i)
                    }
                    continue
                }
                // On no match the next candidate starts one code point after `start`, so a failed
                // sequence is retried from its second code point rather than from where it broke.
                i = Character.charCount(Character.codePointAt(text, start)) + start
                if (i < end) {
                    codePoint = Character.codePointAt(text, i)
                }
                continue@outer
            }
            // A match still in progress when the text or the limits run out is flushed under the
            // same glyph, depth, style, count and glyph-check rules as above.
            if (matcher.state == 2 && (matcher.current as EmojiNode).glyph != null
                && (matcher.depth > 1 || matcher.isEmojiStyle()) && count < maxCount && keepGoing
                && (replaceAll || !hasGlyph(text, start, i, (matcher.current as EmojiNode).glyph))
            ) {
                callback.handle(text, start, i, (matcher.current as EmojiNode).glyph)
            }
            // The callback's own result is returned, whatever it collected.
            return callback.result()
        }
    }

    /**
     * Turns the current snapshot into 11 commands, in a fixed order: scene (sent with animate
     * false), options, locale, location, six layer toggles, then constellation mode.
     */
    fun buildSyncCommands(): List<SkyQueuedRequest> {
        val value = (primary as MutableStateFlow<AppSettingsSnapshot>).value
        return listOf(
            SkyQueuedRequest("setScene", Builders.jsonObjectOf("scene" to value.scene, "animate" to false)),
            SkyQueuedRequest(
                "setSelrarelOptions",
                Builders.jsonObjectOf(
                    "running" to value.selrarelRunning,
                    "autoRotate" to value.selrarelAutoRotate,
                    "timeScaleDaysPerSecond" to value.selrarelDaysPerSecond,
                ),
            ),
            SkyQueuedRequest("setLocale", Builders.jsonObjectOf("language" to value.locale)),
            SkyQueuedRequest(
                "setLocation",
                Builders.jsonObjectOf("latitudeDeg" to value.latitudeDeg, "longitudeDeg" to value.longitudeDeg),
            ),
            SkyQueuedRequest("setLayerVisibility", Builders.jsonObjectOf("type" to "skyBackground", "visible" to value.milkyWayVisible)),
            SkyQueuedRequest("setLayerVisibility", Builders.jsonObjectOf("type" to "landscape", "visible" to value.landscapeVisible)),
            SkyQueuedRequest("setLayerVisibility", Builders.jsonObjectOf("type" to "gridAltAz", "visible" to value.gridAltAzVisible)),
            SkyQueuedRequest("setLayerVisibility", Builders.jsonObjectOf("type" to "gridRaDec", "visible" to value.gridRaDecVisible)),
            SkyQueuedRequest("setLayerVisibility", Builders.jsonObjectOf("type" to "ecliptic", "visible" to value.eclipticVisible)),
            SkyQueuedRequest("setLayerVisibility", Builders.jsonObjectOf("type" to "constellation", "visible" to value.constellationLinesVisible)),
            SkyQueuedRequest("setConstellationMode", Builders.jsonObjectOf("mode" to value.constellationMode)),
        )
    }

    /**
     * The main thread writes its slot without locking; other threads serialize on the lock object,
     * so two inserts cannot replace each other's map.
     */
    fun setCurrentValue(value: Any?) {
        val id = Thread.currentThread().id
        if (id == MainThread.id) {
            secondary = value
            return
        }
        synchronized(primary!!) {
            val ref = target as AtomicReference<Any?>
            val map = ref.get() as ThreadValueMap
            val index = map.find(id)
            // An existing entry is changed in place inside the current map; a new thread id
            // produces a new map that is published through the reference.
            if (index >= 0) {
                map.values[index] = value
                return
            }
            ref.set(map.with(value, id))
        }
    }

    fun setCanvas(canvas: DrawCanvas) {
        (secondary as CanvasDrawScope).drawParams.canvas = canvas
    }

    /**
     * The in-memory cache is updated first, so reads see the value at once; `runBlocking` then
     * holds the calling thread until the write task completes.
     */
    fun putString(key: String, value: String) {
        val prefs = target as PrefsHolder
        prefs.cache.put(key, value)
        val change = StringPrefChange(key, 1, value)
        val task = PrefsWriteTask(prefs, change, null, 9)
        runBlocking(EmptyCoroutineContext, task)
    }

    fun putBoolean(key: String, value: Boolean) {
        val prefs = target as PrefsHolder
        prefs.cache.put(key, value)
        val change = BooleanPref(key, value)
        val task = PrefsWriteTask(prefs, change, null, 9)
        runBlocking(EmptyCoroutineContext, task)
    }

    fun putDouble(key: String, value: Double) {
        val prefs = target as PrefsHolder
        prefs.cache.put(key, value)
        val change = DoublePref(key, value)
        val task = PrefsWriteTask(prefs, change, null, 9)
        runBlocking(EmptyCoroutineContext, task)
    }

    companion object {
        /**
         * Decides whether any network is usable, trusting `available` for the network that changed
         * and querying the capabilities of the others, then reports the result to the monitor.
         */
        @JvmStatic
        fun onNetworkChanged(helper: SkyHelper, network: Network, available: Boolean) {
            val allNetworks = (helper.target as ConnectivityManager).allNetworks
            var connected = false
            for (candidate in allNetworks) {
                val usable: Boolean
                // The changed network's capabilities may not be current yet, so the flag passed in
                // is used for it instead.
                if (candidate == network) {
                    usable = available
                } else {
                    val capabilities = (helper.target as ConnectivityManager).getNetworkCapabilities(candidate)
                    usable = capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                }
                if (usable) {
                    connected = true
                    break
                }
            }
            val monitor = helper.primary as ConnectivityMonitor
            synchronized(monitor) {
                // With a listener attached, the monitor receives the new state; without one, it is
                // released under the same lock.
                if (monitor.listener.get() != null) {
                    monitor.connected = connected
                } else {
                    monitor.release()
                }
            }
        }

        /**
         * Sends `payload` as a JSON POST to the base URL plus `path` and returns the parsed reply;
         * every failure ends as a PurchaseException.
         */
        @JvmStatic
        fun postJson(client: SkyHelper, path: String, payload: JSONObject): JSONObject {
            val builder = HttpRequestBuilder()
            // Plain concatenation, so `path` must start with "/" to join correctly.
            builder.url((client.primary as String) + path)
            val json = payload.toString()
            builder.method("POST", Bodies.create(json, client.secondary as MediaKind))
            val request = builder.build()
            try {
                val response = (client.target as HttpClient).newCall(request).execute()
                return response.use {
                    // A missing body is treated as empty text.
                    val text = response.body?.string() ?: ""
                    val code = response.code
                    if (!(200 <= code && code < 300)) {
                        // Error bodies that are not JSON, or that have no error.message, give null
                        // here instead of throwing.
                        val message = runCatching {
                            JSONObject(text).optJSONObject("error")?.optString("message")
                        }.getOrNull()
                        // The server's message is used when it is not blank; otherwise the
                        // localized fallback from AppStrings.pick for the current locale is used,
                        // so a 500 with body "{}" shows the fallback.
                        val reason = (if (message != null && !message.isBlank()) message else null)
                            ?: AppStrings.pick(
                                "\u65e0\u6cd5\u8fde\u63a5\u8d2d\u4e70\u670d\u52a1\uff0c\u8bf7\u68c0\u67e5\u7f51\u7edc\u540e\u91cd\u8bd5",
                                "Couldn\u2019t reach the purchase service. Check the network and try again.",
                                AppStrings.locale
                            )
                        throw PurchaseException(reason)
                    }
                    // A blank 2xx body parses as an empty object; a non-JSON body throws
                    // JSONException, which is converted below.
                    JSONObject(if (text.isBlank()) "{}" else text)
                }
            } catch (e: PurchaseException) {
                // Rethrown as it is, so the server's message is not replaced by the generic text.
                throw e
            } catch (e: IOException) {
                // Network failures, including timeouts, show the same fallback text.
                throw PurchaseException(
                    AppStrings.pick(
                        "\u65e0\u6cd5\u8fde\u63a5\u8d2d\u4e70\u670d\u52a1\uff0c\u8bf7\u68c0\u67e5\u7f51\u7edc\u540e\u91cd\u8bd5",
                        "Couldn\u2019t reach the purchase service. Check the network and try again.",
                        AppStrings.locale
                    )
                )
            } catch (e: JSONException) {
                // Covers a 2xx reply whose body is not valid JSON.
                throw PurchaseException(
                    AppStrings.pick(
                        "\u65e0\u6cd5\u8fde\u63a5\u8d2d\u4e70\u670d\u52a1\uff0c\u8bf7\u68c0\u67e5\u7f51\u7edc\u540e\u91cd\u8bd5",
                        "Couldn\u2019t reach the purchase service. Check the network and try again.",
                        AppStrings.locale
                    )
                )
            }
        }
    }
}

/**
 * Opens the system photo picker for one image, or, where the system has none (before API 33), the
 * document picker for an image.
 */
fun Context.postSkyMessage(
    photoPicker: ManagedActivityResultLauncher<PickVisualMediaRequest, Uri?>,
    documentPicker: ManagedActivityResultLauncher<Intent, ActivityResult>,
) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        // The result arrives through `photoPicker` as a Uri, or as null when nothing is picked.
        photoPicker.launch(PickVisualMediaRequest("image/*"))
    } else {
        // CATEGORY_OPENABLE limits the choices to documents that can be opened as streams; the
        // result comes back as an ActivityResult, not a Uri.
        documentPicker.launch(Intent(Intent.ACTION_OPEN_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE).setType("image/*"))
    }
}

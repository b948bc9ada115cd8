/*
 * Bundles many unrelated roles into one class: each constructor picks an integer kind and a
 * delegate stored in target, and each method casts target to the type that role needs, so calling
 * a method that does not match the holder's kind fails with a ClassCastException. The roles
 * include serving app web content to a WebView, handling text-selection drags, showing and hiding
 * the soft keyboard, a multimap kept in an ObjectMap, drawing-transform helpers, spring and arc
 * animation specs, WebView provider boundary wrappers, disk-cache commits and emoji-font load
 * state. Some constructors nest a second holder as the target (kinds 7 and 23), which the outer
 * holder's methods then call through its own interfaces. State lives only in kind and target, and
 * target may be reassigned after construction.
 */
package app.coroutines

import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.SparseArray
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.webkit.WebResourceResponse
import android.webkit.WebView
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import app.accessibility.NodeInfo
import app.accessibility.NodeProviderApi26
import app.accessibility.NodeProviderLegacy
import app.animation.AnimVector
import app.animation.Arc
import app.animation.CreationParams
import app.animation.FiniteVectorSpec
import app.animation.FloatAnimation
import app.animation.FloatAnimations
import app.animation.FloatSpring
import app.bitmapcache.BitmapCache
import app.bitmapcache.CacheKey
import app.bitmapcache.CachedValue
import app.collection.ObjectMap
import app.collection.ObjectSet
import app.content.ContentRewriter
import app.datastore.DataProducer
import app.datastore.FailedOutcome
import app.datastore.FinalOutcome
import app.datastore.FloatVectorizedSpec
import app.datastore.Outcome
import app.datastore.UnsetOutcome
import app.datastore.ValueOutcome
import app.density.ScreenDensity
import app.diskcache.CacheEditor
import app.diskcache.CacheEntry
import app.diskcache.DiskLruStore
import app.diskcache.SnapshotHandle
import app.emoji.EmojiLoader
import app.emoji.ListenerDispatcher
import app.emoji.MetadataLoader
import app.emoji.NamedThreadFactory
import app.emojistate.FixedState
import app.emojistate.InitCallback
import app.fling.DecaySpec
import app.fling.FlingDefaults
import app.flow.DataFlow
import app.flow.StateFlowCell
import app.flow.StateFlows
import app.functions.SuspendTransform
import app.geom.Geometry
import app.helpers.LoadCallback
import app.helpers.MimeTypes
import app.input.EditValue
import app.lifecycle.ScopedProvider
import app.platform.Api28Impl
import app.reflection.BoundaryReflection
import app.runtime.EqualityPolicies
import app.runtime.StateFactory
import app.runtime.ValueState
import app.selection.AdjustmentRule
import app.selection.SelectionDragObserver
import app.selection.SelectionManager
import app.sky.images.CelestialPlateStore
import app.sky.images.UUID_PATTERN
import app.sky.images.MoonOverlayStore
import app.springs.VectorSprings
import app.support.BitmapSizes
import app.support.WindowKeyboardController
import app.tasks.LoaderRunnable
import app.text.TextRanges
import app.textfield.HandleMode
import app.units.OffsetUnits
import app.units.SizeUnits
import app.weakcache.WeakBitmapCache
import app.webkit.ProviderFactory
import com.quararo.myskypro.MySkyProApplication
import java.io.ByteArrayInputStream
import java.io.File
import java.io.FileInputStream
import java.io.InputStream
import java.util.Arrays
import java.util.HashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.locks.ReadWriteLock
import kotlin.reflect.KClass
import org.chromium.support_lib_boundary.StaticsBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface

/**
 * Multi-purpose holder: [kind] selects the role, [target] holds the delegate used for that role.
 */
class ResourceHolder(
    @JvmField val kind: Int,
    @JvmField var target: Any?
) : SelectionDragObserver, ProviderFactory, DataProducer,
    FloatAnimations, FiniteVectorSpec, MetadataLoader,
    BitmapCache {

    /** The application whose assets and files kind 28 serves (ClickActions kind 9 reads it). */
    val application: Any?
        get() = target

    /** The platform drag event a drag-and-drop dispatch carries (DragTargetView reads it). */
    val dragEvent: Any?
        get() = target

    /**
     * Shrinks the provider's drawing area by the four insets and shifts the origin so later
     * drawing starts inside them. Example: a width of 100 with left 10 and right 20 gives a new
     * width of 70, then the transform moves by (10, top).
     */
    fun inset(left: Float, top: Float, right: Float, bottom: Float) {
        val provider = target as ScopedProvider
        val transform = provider.transform()
        val newSize = Geometry.packSize(
            SizeUnits.width(provider.size()) - (right + left),
            SizeUnits.height(provider.size()) - (bottom + top)
        )
        // The negated comparisons also reject NaN, because NaN >= 0 is false; an inset larger than
        // the size throws before any state changes.
        if (!(SizeUnits.width(newSize) >= 0.0f) || !(SizeUnits.height(newSize) >= 0.0f)) {
            throw IllegalArgumentException("Width and height must be greater than or equal to zero")
        }
        // The size is set before the translate, so a thrown exception above leaves both the size
        // and the transform untouched.
        provider.setSize(newSize)
        transform.translate(left, top)
    }

    /**
     * Handles no accessibility action; every request reports false.
     */
    fun performAction(virtualViewId: Int, action: Int, arguments: Bundle?): Boolean {
        return false
    }

    /**
     * Removes one value under key from the multimap and reports whether anything was removed. A
     * key holding a single value is removed only when that value is equal; a key holding an
     * ObjectSet loses the value from the set, and the key itself goes once the set is empty.
     */
    fun remove(key: Any?, value: Any?): Boolean {
        val map = target as ObjectMap
        // A missing key, or a key mapped to null, returns false without changing the map.
        val existing = map.get(key) ?: return false
        if (existing is ObjectSet) {
            val removed = existing.remove(value)
            if (removed && existing.isEmpty()) {
                map.remove(key)
            }
            return removed
        }
        if (existing == value) {
            map.remove(key)
            return true
        }
        return false
    }

    /**
     * Scans every occupied slot of the map and drops value from each entry: sets lose the value,
     * and single values are dropped only when they are the same reference. It walks the map's
     * metadata directly, one 64-bit group of eight slot bytes at a time, so removal can happen
     * while iterating.
     */
    fun removeValue(value: Any?) {
        val map = target as ObjectMap
        val metadata = map.metadata
        // The last metadata word is not scanned, so lastIndex is the index of the final real
        // group; an empty metadata array makes lastIndex negative and nothing is visited.
        val lastIndex = metadata.size - 2
        if (lastIndex >= 0) {
            var group = 0
            while (true) {
                var slot = metadata[group]
                // Only visit groups that contain at least one occupied slot
                if ((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                    // Gives 8 slots for every group before lastIndex and 7 for the group at
                    // lastIndex. Example: with lastIndex 1, group 0 gives (0 - 1).inv() = 0, so 8
                    // - 0 = 8, while group 1 gives (0).inv() = -1, whose sign bit shifted down is
                    // 1, so 8 - 1 = 7.
                    val slotCount = 8 - ((group - lastIndex).inv() ushr 31)
                    for (j in 0 until slotCount) {
                        // Looks at the low byte of the group word; a byte below 128, with its high
                        // bit clear, marks an occupied slot whose key and value are at index group
                        // * 8 + j.
                        if ((0xffL and slot) < 128L) {
                            val index = (group shl 3) + j
                            val stored = map.values[index]
                            val drop: Boolean
                            if (stored is ObjectSet) {
                                stored.remove(value)
                                drop = stored.isEmpty()
                            } else {
                                // A single value is matched by identity here, not by equals as in
                                // remove.
                                drop = stored === value
                            }
                            if (drop) {
                                // The entry is removed by index so the scan can go on over the
                                // same metadata word, which was already copied into slot.
                                map.removeValueAt(index)
                            }
                        }
                        // Shifts the next slot's byte into the low position for the following
                        // iteration.
                        slot = slot shr 8
                    }
                    // Only the shorter final group makes slotCount differ from 8, so this ends the
                    // scan after the last group has been visited.
                    if (slotCount != 8) {
                        return
                    }
                }
                if (group == lastIndex) {
                    return
                }
                group++
            }
        }
    }

    /**
     * Scales around pivot rather than the origin: moving to the pivot, scaling, then moving back
     * keeps the pivot point fixed. Swapping the order of these calls would scale around a
     * different point.
     */
    fun scale(scaleX: Float, scaleY: Float, pivot: Long) {
        val transform = (target as ScopedProvider).transform()
        transform.translate(OffsetUnits.x(pivot), OffsetUnits.y(pivot))
        transform.scale(scaleX, scaleY)
        transform.translate(-OffsetUnits.x(pivot), -OffsetUnits.y(pivot))
    }

    /**
     * Answers a WebView resource request. Paths ending in index.json, solve.jpg or
     * solve-result.json get 403, paths under user/ are served from allowed files inside the app's
     * files directory, and every other path is read from the SkyWeb asset folder. A path that
     * matches no readable file gets 404.
     */
    fun handleRequest(path: String): WebResourceResponse {
        val context: Context = target as MySkyProApplication
        if (!path.endsWith("index.json") && !path.endsWith("solve.jpg")
            && !path.endsWith("solve-result.json")
        ) {
            // User paths skip the ".." check below; they are limited instead by the fixed
            // prefixes, the UUID pattern, the allowed name lists and the isFile test.
            if (path.startsWith("user/")) {
                val filesDir = context.filesDir
                var userFile: File? = null
                if (path.startsWith("user/celestial-plates/")) {
                    // Expects exactly "<uuid>/<name>" after the prefix. Example:
                    // "user/celestial-plates/<uuid>/x/y" splits into three parts and is not served
                    // as a plate.
                    val parts = path.removePrefix("user/celestial-plates/").split('/')
                    if (parts.size == 2 && UUID_PATTERN.matches(parts[0])
                        && CelestialPlateStore.plateFileNames.contains(parts[1])
                    ) {
                        val plate = File(CelestialPlateStore.getPlateDir(parts[0], filesDir), parts[1])
                        if (plate.isFile) {
                            userFile = plate
                        }
                    }
                }
                // A path that starts with the plate prefix but fails its checks falls through to
                // here and ends up with 404, since no overlay rule matches it.
                if (userFile == null) {
                    val overlayFilesDir = context.filesDir
                    var overlay: File? = null
                    if (path == "user/moon-overlay.jpg") {
                        // requireNotNull throws if the files directory is null, instead of
                        // returning an error response.
                        val dir = requireNotNull(overlayFilesDir)
                        val candidate = File(dir, "MySkyPro/user/moon-overlay.jpg")
                        if (candidate.isFile) {
                            overlay = candidate
                        }
                    } else if (path.startsWith("user/moon-overlays/")) {
                        val parts = path.removePrefix("user/moon-overlays/").split('/')
                        if (parts.size == 2 && UUID_PATTERN.matches(parts[0])
                            && MoonOverlayStore.overlayFileNames.contains(parts[1])
                        ) {
                            val candidate = File(MoonOverlayStore.getOverlayDir(parts[0], overlayFilesDir), parts[1])
                            if (candidate.isFile) {
                                overlay = candidate
                            }
                        }
                    } else if (path.startsWith("user/moon-overlay/")) {
                        val name = path.removePrefix("user/moon-overlay/")
                        // The name must be a single path segment with neither slash kind and must
                        // match the overlay file-name pattern before it is joined to the
                        // directory.
                        if (!name.contains('/') && !name.contains('\\') && MoonOverlayStore.jpgNamePattern.matches(name)) {
                            val dir = requireNotNull(overlayFilesDir)
                            val candidate = File(File(dir, "MySkyPro/user/moon-overlay"), name)
                            if (candidate.isFile) {
                                overlay = candidate
                            }
                        }
                    }
                    if (overlay == null) {
                        return notFound()
                    }
                    userFile = overlay
                }
                // The open FileInputStream is handed to the response for the WebView to read; the
                // MIME type is guessed from the requested path, not from the file found.
                return okResponse(MimeTypes.guess(path), FileInputStream(userFile), userFile.length())
            }
            // Rejects any path with a ".." segment so asset lookups cannot step out of the SkyWeb
            // folder.
            if (path.split('/').contains("..")) {
                return forbidden()
            }
            val assetPath = "SkyWeb/" + path
            try {
                val stream = context.assets.open(assetPath)
                // HTML is read fully as UTF-8 and passed through ContentRewriter, so its
                // Content-Length is the byte count of the rewritten text rather than the asset's
                // size.
                if (path.endsWith(".html")) {
                    val text = stream.bufferedReader(Charsets.UTF_8).use { it.readText() }
                    val bytes = ContentRewriter.rewrite(text).toByteArray(Charsets.UTF_8)
                    return okResponse(MimeTypes.guess(path), ByteArrayInputStream(bytes), bytes.size.toLong())
                }
                // openFd throws for compressed assets; the length then becomes -1 and okResponse
                // leaves out Content-Length.
                val length = try {
                    context.assets.openFd(assetPath).use { it.length }
                } catch (e: Exception) {
                    -1L
                }
                return okResponse(MimeTypes.guess(path), stream, length)
            } catch (e: Exception) {
                return notFound()
            }
        }
        return forbidden()
    }

    /**
     * Shows the soft keyboard for the view held in target. A view that is not a text editor (and
     * not in edit mode) hands the work to whatever currently has focus in its window; otherwise
     * the view requests focus itself.
     */
    fun showKeyboard() {
        val view = target as View?
        if (view != null) {
            var focused: View? = if (!view.isInEditMode && !view.onCheckIsTextEditor()) {
                view.rootView.findFocus()
            } else {
                view.requestFocus()
                view
            }
            // With nothing focused, the window's content view is used as the fallback.
            if (focused == null) {
                focused = view.rootView.findViewById(android.R.id.content)
            }
            // Posts only when the chosen view has window focus; otherwise the call does nothing.
            if (focused != null && focused.hasWindowFocus()) {
                focused.post(androidx.lifecycle.y_2(4, focused))
            }
        }
    }

    fun translate(left: Float, top: Float) {
        (target as ScopedProvider).transform().translate(left, top)
    }

    /**
     * Merges newState into the shared flow with a compare-and-set retry loop, so concurrent
     * writers never overwrite each other's result. A failed or unset state is always replaced, a
     * value state only by a strictly newer version, and a final state is never replaced.
     */
    fun tryUpdate(newState: Outcome) {
        val flow = target as StateFlowCell
        var current: Any?
        var updated: Outcome
        do {
            current = flow.value
            val state = current as Outcome
            updated = when {
                state is FailedOutcome || state == UnsetOutcome.unset -> newState
                // Example: stored version 3 with a new version 5 takes the new state; a new
                // version of 3 keeps the stored one.
                state is ValueOutcome -> if (newState.version > state.version) newState else state
                state is FinalOutcome -> state
                else -> throw NoWhenBranchMatchedException()
            }
        } while (!flow.compareAndSet(current, updated))
    }

    /**
     * Updates the selection for a handle at position and switches the handle mode from the
     * resulting range. A collapsed range, where start equals end, shows a cursor handle; any other
     * range shows selection handles.
     */
    fun applySelection(
        value: EditValue,
        position: Long,
        isStartOfSelection: Boolean,
        adjustment: AdjustmentRule
    ) {
        val manager = target as SelectionManager
        manager.setHandleMode(
            if (TextRanges.collapsed(
                    SelectionManager.updateSelection(
                        manager, value, position, isStartOfSelection, false, adjustment, false
                    )
                )
            ) HandleMode.Cursor else HandleMode.Selection
        )
    }

    override fun isInfinite(): Boolean {
        return false
    }

    /**
     * This and the other vectorized-spec methods forward unchanged to the FloatVectorizedSpec that
     * kind 25 keeps in target.
     */
    override fun getDurationNanos(
        initialValue: AnimVector,
        targetValue: AnimVector,
        initialVelocity: AnimVector
    ): Long {
        return (target as FloatVectorizedSpec).getDurationNanos(initialValue, targetValue, initialVelocity)
    }

    override fun getSupportedFeatures(): Array<String> {
        return (target as WebViewProviderFactoryBoundaryInterface).supportedFeatures
    }

    /**
     * Wraps the object that the factory returns in the WebViewProviderBoundaryInterface through
     * BoundaryReflection, so callers get that interface type.
     */
    override fun createWebView(webView: WebView): WebViewProviderBoundaryInterface {
        return BoundaryReflection.castInterface(
            WebViewProviderBoundaryInterface::class.java,
            (target as WebViewProviderFactoryBoundaryInterface).createWebView(webView)
        ) as WebViewProviderBoundaryInterface
    }

    override fun getCached(key: CacheKey): CachedValue? {
        return null
    }

    override fun clearMemory() {}

    /**
     * Extends the selection during a drag. It acts only when selection is enabled, the text is not
     * empty and a layout result exists, and returns false otherwise so the drag is left unhandled.
     */
    override fun onDrag(dragPosition: Long, adjustment: AdjustmentRule): Boolean {
        val manager = target as SelectionManager
        if (manager.isEnabled() && manager.currentValue().annotatedText.text.length != 0) {
            val state = manager.state
            if (state != null && state.layoutResult() != null) {
                applySelection(manager.currentValue(), dragPosition, false, adjustment)
                return true
            }
        }
        return false
    }

    /**
     * Delegates to the wrapped producer after wrapping the transform in an UpdateStep with a null
     * second argument.
     */
    override fun produce(transform: SuspendTransform, continuation: Any?): Any? {
        return (target as DataProducer).produce(UpdateStep(transform, null), continuation)
    }

    /**
     * The index is ignored, so every index returns the same animation; the kind-23 holder returns
     * its FloatSpring, any other kind casts target to FloatAnimation.
     */
    override fun get(index: Int): FloatAnimation {
        return when (kind) {
            23 -> target as FloatSpring
            else -> target as FloatAnimation
        }
    }

    override fun getData(): DataFlow = (target as DataProducer).data

    override fun getStatics(): StaticsBoundaryInterface {
        return BoundaryReflection.castInterface(
            StaticsBoundaryInterface::class.java,
            (target as WebViewProviderFactoryBoundaryInterface).statics
        ) as StaticsBoundaryInterface
    }

    /**
     * Starts a selection drag under the same preconditions as onDrag. It first requests focus,
     * records the press position as the drag start, resets the previous drag offset to -1 and
     * enters selection mode, then applies the selection with isStartOfSelection set to true.
     */
    override fun onStart(downPosition: Long, adjustment: AdjustmentRule): Boolean {
        val manager = target as SelectionManager
        if (manager.isEnabled() && manager.currentValue().annotatedText.text.length != 0) {
            val state = manager.state
            if (state != null && state.layoutResult() != null) {
                val focusRequest = manager.focusRequest
                if (focusRequest != null) {
                    focusRequest.request()
                }
                manager.dragBeginPosition = downPosition
                manager.previousDragOffset = -1
                manager.enterSelectionMode(true)
                applySelection(manager.currentValue(), manager.dragBeginPosition, true, adjustment)
                return true
            }
        }
        return false
    }

    /**
     * Runs the metadata load on a new executor each call: at most one thread, with zero core
     * threads and a 15-second keep-alive. Allowing core timeout lets the thread end once it has
     * been idle that long; the runnable also receives the executor itself.
     */
    override fun load(callback: LoadCallback) {
        val threadFactory = NamedThreadFactory("EmojiCompatInitializer")
        val executor = ThreadPoolExecutor(0, 1, 15L, TimeUnit.SECONDS, LinkedBlockingDeque(), threadFactory)
        executor.allowCoreThreadTimeOut(true)
        executor.execute(LoaderRunnable(this, callback, executor, 1))
    }

    override fun getEndVelocity(
        initialValue: AnimVector,
        targetValue: AnimVector,
        initialVelocity: AnimVector
    ): AnimVector {
        return (target as FloatVectorizedSpec).getEndVelocity(initialValue, targetValue, initialVelocity)
    }

    override fun getValueFromNanos(
        playTimeNanos: Long,
        initialValue: AnimVector,
        targetValue: AnimVector,
        initialVelocity: AnimVector
    ): AnimVector {
        return (target as FloatVectorizedSpec).getValueFromNanos(
            playTimeNanos, initialValue, targetValue, initialVelocity
        )
    }

    /**
     * Stores the bitmap in the weak cache along with its byte count, so the cache can account for
     * size.
     */
    override fun set(key: CacheKey, bitmap: Bitmap, extras: Map<String, Any>) {
        (target as WeakBitmapCache).set(key, bitmap, extras, BitmapSizes.byteCount(bitmap))
    }

    override fun getVelocityFromNanos(
        playTimeNanos: Long,
        initialValue: AnimVector,
        targetValue: AnimVector,
        initialVelocity: AnimVector
    ): AnimVector {
        return (target as FloatVectorizedSpec).getVelocityFromNanos(
            playTimeNanos, initialValue, targetValue, initialVelocity
        )
    }

    override fun trimMemory(level: Int) {}

    /**
     * Adds value under key in the multimap. The first value is stored as is, a second distinct
     * reference turns the entry into an ObjectSet holding both, and later values go into that set;
     * adding the same reference again leaves the entry unchanged.
     */
    fun add(key: Any?, value: Any?) {
        val map = target as ObjectMap
        val index = map.findInsertIndex(key)
        // findInsertIndex returns a negative number for a missing key, and its bitwise inverse is
        // the free slot to fill. Example: -4 inverts to slot 3.
        val absent = index < 0
        val existing: Any? = if (absent) null else map.values[index]
        var stored = value
        if (existing != null) {
            stored = if (existing is ObjectSet) {
                existing.add(value)
                existing
            } else if (existing !== value) {
                val set = ObjectSet()
                set.add(existing)
                set.add(value)
                set
            } else {
                existing
            }
        }
        if (absent) {
            val insertIndex = index.inv()
            map.keys[insertIndex] = key
            map.values[insertIndex] = stored
            return
        }
        map.values[index] = stored
    }

    fun addExtraData(virtualViewId: Int, info: NodeInfo?, extraDataKey: String?, arguments: Bundle?) {}

    /**
     * Commits the edit and reads the new entry back as a snapshot. Locking the cache around both
     * steps keeps any other code that locks the same cache from acting between the commit and the
     * read.
     */
    fun commitAndGet(): SnapshotHandle? {
        val editor = target as CacheEditor
        val cache = editor.cache as DiskLruStore
        val snapshot = synchronized(cache) {
            editor.complete(true)
            cache.get((editor.entry as CacheEntry).key)
        }
        // A null snapshot, meaning the entry could not be read after commit, is returned as null
        // rather than wrapped.
        if (snapshot != null) {
            return SnapshotHandle(snapshot)
        }
        return null
    }

    fun createNodeInfo(virtualViewId: Int): NodeInfo? {
        return null
    }

    fun findFocusedNode(): NodeInfo? {
        return null
    }

    /**
     * Fetches or creates the ViewModel from the scoped provider under a key derived from the
     * class's qualified name. Local and anonymous classes have no qualified name, so they throw
     * instead.
     */
    fun getViewModel(modelClass: KClass<*>): ViewModel {
        val provider = target as ScopedProvider
        val canonicalName = modelClass.qualifiedName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        return provider.getViewModel(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:$canonicalName")
    }

    fun currentOutcome(): Outcome {
        return (target as StateFlowCell).value as Outcome
    }

    /**
     * Returns a state that turns true once the emoji font is ready. A loader already in load state
     * 1 gets a fixed true state; otherwise a mutable false state is returned and its InitCallback
     * is either registered or dispatched.
     */
    fun fontLoadedState(): ValueState {
        val loader = EmojiLoader.get()
        if (loader.loadState() == 1) {
            return FixedState(true)
        }
        val state = StateFactory.mutableStateOf(false, EqualityPolicies.standard)
        val callback = InitCallback(state, this)
        (loader.lock as ReadWriteLock).writeLock().lock()
        try {
            if (loader.state != 1 && loader.state != 2) {
                loader.callbacks.add(callback)
            } else {
                val handler: Handler = loader.mainHandler
                val loadState = loader.state
                handler.post(ListenerDispatcher(Arrays.asList(callback), loadState, null))
            }
        } finally {
            (loader.lock as ReadWriteLock).writeLock().unlock()
        }
        return state
    }

    /**
     * Hides the soft keyboard for the window holding the target view; a null view does nothing.
     */
    fun hideKeyboard() {
        val view = target as View?
        if (view != null) {
            (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    constructor(kind: Int, flag: Boolean) : this(kind, null)

    constructor(density: ScreenDensity) : this(19, DecaySpec(FlingDefaults.standard, density))

    /**
     * Builds piecewise arcs for kind 22: one row per interval between consecutive time points, and
     * one arc per (x, y) pair of values within the row. Each arc runs from row i's pair to row
     * i+1's pair over that interval.
     */
    constructor(arcModes: IntArray, timePoints: FloatArray, y: Array<FloatArray>) : this(22, null) {
        val count = timePoints.size - 1
        val arcs = arrayOfNulls<Array<Arc?>>(count)
        var flipMode = 1
        var mode = 1
        for (i in 0 until count) {
            // Codes 1 and 2 set the mode and remember it for flipping, and code 3 alternates
            // between those two. Example: codes [3, 3, 3] starting from flipMode 1 give modes 2,
            // 1, 2. Codes 0, 4 and 5 set modes 3, 4 and 5, and any other code keeps the previous
            // mode.
            when (arcModes[i]) {
                0 -> mode = 3
                1 -> {
                    flipMode = 1
                    mode = flipMode
                }
                2 -> {
                    flipMode = 2
                    mode = flipMode
                }
                3 -> {
                    flipMode = if (flipMode != 1) 1 else 2
                    mode = flipMode
                }
                4 -> mode = 4
                5 -> mode = 5
            }
            val values = y[i]
            // The count of value pairs, rounded up: four values give two arcs, five give three.
            val arcCount = values.size / 2 + values.size % 2
            val row = arrayOfNulls<Arc>(arcCount)
            for (j in 0 until arcCount) {
                val k = j * 2
                row[j] = Arc(
                    mode, timePoints[i], timePoints[i + 1],
                    y[i][k], y[i][k + 1],
                    y[i + 1][k], y[i + 1][k + 1]
                )
            }
            arcs[i] = row
        }
        target = arcs
    }

    /**
     * Picks the keyboard controller for the API level. On API 30 and above it uses
     * WindowKeyboardController; below that it uses a nested kind-7 holder whose showKeyboard and
     * hideKeyboard work on the view directly.
     */
    constructor(view: View?) : this(8, null) {
        target = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val controller = WindowKeyboardController(7, view)
            controller.view = view
            controller
        } else {
            ResourceHolder(7, view)
        }
    }

    constructor(
        store: ViewModelStore,
        factory: ViewModelProvider.Factory?,
        defaultCreationExtras: CreationParams
    ) : this(3, ScopedProvider(store, factory, defaultCreationExtras))

    /**
     * Creates the default delegate for kinds that take no arguments; any kind not listed gets an
     * empty CopyOnWriteArrayList.
     */
    constructor(kind: Int) : this(kind, null) {
        when (kind) {
            // API 26 and above get the newer node provider, and earlier versions get the legacy
            // one; both receive this holder.
            11 -> target = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NodeProviderApi26(this)
            } else {
                NodeProviderLegacy(this)
            }
            13 -> target = AtomicInteger(0)
            14 -> target = StateFlows.create(UnsetOutcome.unset)
            16 -> target = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) Api28Impl() else androidx.lifecycle.k0_2(14)
            26 -> target = SparseArray<Any>(10)
            27 -> target = ObjectMap()
            else -> {
                target = CopyOnWriteArrayList<Any>()
                HashMap<Any?, Any?>()
            }
        }
    }

    /**
     * Keeps the application context rather than the given one, so an activity passed in is not
     * retained.
     */
    constructor(appContext: Context) : this(28, appContext.applicationContext)

    /**
     * Builds a spring spec for kind 25. With a visibility threshold it uses per-dimension vector
     * springs; without one it uses a nested kind-23 holder whose FloatSpring has a threshold of
     * 0.01. Either is wrapped in a FloatVectorizedSpec, which the spec methods above delegate to.
     */
    constructor(dampingRatio: Float, stiffness: Float, visibilityThreshold: AnimVector?) : this(25, null) {
        val animations = if (visibilityThreshold != null) {
            VectorSprings(dampingRatio, stiffness, visibilityThreshold)
        } else {
            ResourceHolder(dampingRatio, stiffness)
        }
        target = FloatVectorizedSpec(animations)
    }

    constructor(dampingRatio: Float, stiffness: Float) : this(23, FloatSpring(dampingRatio, stiffness, 0.01f))

    companion object {
        // Builds a plain-text 404 response with an empty body.
        @JvmStatic
        fun notFound(): WebResourceResponse {
            return WebResourceResponse(
                "text/plain", "utf-8", 404, "Not Found",
                mapOf("Content-Type" to "text/plain"), ByteArrayInputStream(ByteArray(0))
            )
        }

        // Builds a 200 response with no-cache and a wildcard CORS origin. Content-Length is sent
        // only for a known non-negative length, and a charset is given only for text, JavaScript
        // and JSON types, with null for all others.
        @JvmStatic
        fun okResponse(mimeType: String, data: InputStream, length: Long): WebResourceResponse {
            val headers = mutableMapOf(
                "Content-Type" to mimeType,
                "Cache-Control" to "no-cache",
                "Access-Control-Allow-Origin" to "*"
            )
            if (length >= 0L) {
                headers["Content-Length"] = length.toString()
            }
            val encoding = if (mimeType.startsWith("text/") || mimeType == "application/javascript"
                || mimeType == "application/json"
            ) "utf-8" else null
            return WebResourceResponse(mimeType, encoding, 200, "OK", headers, data)
        }

        // Builds a plain-text 403 response with an empty body.
        @JvmStatic
        fun forbidden(): WebResourceResponse {
            return WebResourceResponse(
                "text/plain", "utf-8", 403, "Forbidden",
                mapOf("Content-Type" to "text/plain"), ByteArrayInputStream(ByteArray(0))
            )
        }
    }
}

/*
 * Gathers unrelated helpers: media-type string parsing, parent-activity lookup, lenient typed
 * reads from kotlinx.serialization JSON, conversion of Kotlin values into JSON, two Compose
 * helpers, and coroutine routines that use standard-library internal classes, which the file-level
 * suppression makes reachable. The scalar JSON getters go through asJsonPrimitiveOrNull, so an
 * absent key or a value of the wrong shape yields null instead of throwing.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.coroutine.intrinsics

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.LocalSaveableStateRegistry
import androidx.compose.runtime.saveable.rememberSaveable
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.jvm.internal.BaseContinuationImpl
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.enums.EnumEntriesList

object AppUtils {

    @Composable
    fun renderUri(
        uri: Uri,
        content: @Composable () -> Unit,
    ) {
        content()
    }

    fun <T : Enum<T>> enumEntries(entries: Array<T>): kotlin.enums.EnumEntries<T> = EnumEntriesList(entries)

    /**
     * Walks the sequence that starts at this view and continues through y3.g_2.f until that yields
     * null, and returns the first non-null y3.g_2.g result as y3.f_2, or null if there is none.
     */
    fun View.findOwner(): y3.f_2? =
        generateSequence(this, y3.g_2.f)
            .mapNotNull(y3.g_2.g)
            .firstOrNull() as y3.f_2?

    fun String.parseMediaType(): v6.p_2 {
        // lookingAt anchors the type/subtype match at the start but leaves any trailing text for
        // the parameter loop, and Locale.US keeps the lowercasing independent of the device
        // locale.
        val typeSubtype = v6.p_2.d.matcher(this)
        require(typeSubtype.lookingAt()) { "No subtype found for: \"$this\"" }
        val type = typeSubtype.group(1).lowercase(Locale.US)
        typeSubtype.group(2).lowercase(Locale.US)

        val namesAndValues = ArrayList<String>()
        val parameter = v6.p_2.e.matcher(this)
        // Each pass matches v6.p_2.e starting exactly at position and then moves position to the
        // match end; any segment that fails to match throws IllegalArgumentException from require.
        var position = typeSubtype.end()
        while (position < length) {
            parameter.region(position, length)
            require(parameter.lookingAt()) {
                "Parameter is not formatted correctly: \"${substring(position)}\" for: \"$this\""
            }

            val name = parameter.group(1)
            if (name == null) {
                position = parameter.end()
                continue
            }

            val token = parameter.group(2)
            // When group 2 did not match, the value comes from group 3; otherwise quotes are
            // stripped only when something lies between them, so 'ab' becomes ab but '' stays ''.
            val value = when {
                token == null -> parameter.group(3)
                // Strip surrounding single quotes.
                token.startsWith("'") && token.endsWith("'") && token.length > 2 ->
                    token.substring(1, token.length - 1)
                else -> token
            }

            // Names and values alternate in one flat list, so the value for the name at index i
            // sits at index i + 1.
            namesAndValues += name
            namesAndValues += value
            position = parameter.end()
        }
        return v6.p_2(this, type, namesAndValues.toTypedArray())
    }

    /**
     * Builds an Intent for the declared parent of componentName, or returns null if there is none.
     * A parent that declares no parent of its own gets Intent.makeMainActivity (action MAIN,
     * category LAUNCHER); otherwise only the component is set. NameNotFoundException from either
     * lookup propagates.
     */
    @Throws(PackageManager.NameNotFoundException::class)
    fun getParentActivityIntent(context: Context, componentName: ComponentName): Intent? {
        val parentActivity = getParentActivityName(context, componentName) ?: return null
        val target = ComponentName(componentName.packageName, parentActivity)
        return if (getParentActivityName(context, target) == null) {
            Intent.makeMainActivity(target)
        } else {
            Intent().setComponent(target)
        }
    }

    // Reads the parent from the activity attribute, falling back to its meta-data.
    @Throws(PackageManager.NameNotFoundException::class)
    fun getParentActivityName(context: Context, componentName: ComponentName): String? {
        // The flag set passed differs by SDK level; for an unknown component, getActivityInfo
        // throws NameNotFoundException, which reaches the caller.
        val info = context.packageManager.getActivityInfo(
            componentName,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) 269222528 else 787072
        )
        val parentActivityName = info.parentActivityName
        if (parentActivityName != null) {
            return parentActivityName
        }
        val metaData = info.metaData ?: return null
        val parent = metaData.getString("android.support.PARENT_ACTIVITY") ?: return null
        // A leading dot marks a name relative to the app's package, so '.Main' in package a.b
        // becomes a.b.Main.
        if (parent[0] == '.') {
            return context.packageName + parent
        }
        return parent
    }

    fun JsonObject.getBoolean(key: String): Boolean? {
        val value = get(key) ?: return null
        return value.asJsonPrimitiveOrNull()?.booleanOrNull
    }

    fun JsonObject.getString(key: String): String? {
        val value = get(key) ?: return null
        return value.asJsonPrimitiveOrNull()?.contentOrNull
    }

    fun JsonElement.asJsonPrimitiveOrNull(): JsonPrimitive? {
        // jsonPrimitive throws IllegalArgumentException for objects and arrays, and runCatching
        // turns that into null.
        return runCatching { jsonPrimitive }.getOrNull()
    }

    fun JsonObject.getInt(key: String): Int? {
        val value = get(key) ?: return null
        val primitive = value.asJsonPrimitiveOrNull() ?: return null
        // When the content is not an integer, the double value is truncated toward zero: 3.9 gives
        // 3 and -3.9 gives -3, while values beyond Int range clamp to Int.MIN_VALUE or
        // Int.MAX_VALUE.
        return primitive.intOrNull ?: primitive.doubleOrNull?.toInt()
    }

    fun JsonObject.getDouble(key: String): Double? {
        val value = get(key) ?: return null
        val primitive = value.asJsonPrimitiveOrNull() ?: return null
        return primitive.doubleOrNull ?: primitive.contentOrNull?.toDoubleOrNull()
    }

    fun JsonObject.getJsonObject(key: String): JsonObject? {
        // Only a value that is already a JsonObject comes back; arrays, primitives, JsonNull and
        // absent keys all give null.
        return get(key) as? JsonObject
    }

    fun JsonArray.toJsonObjects(): ArrayList<JsonObject> =
        mapNotNullTo(ArrayList()) { element -> runCatching { element.jsonObject }.getOrNull() }

    /** The getters above in the (key, object) form most callers use. */
    fun getString(key: String, obj: JsonObject): String? = obj.getString(key)
    fun getBoolean(key: String, obj: JsonObject): Boolean? = obj.getBoolean(key)
    fun getInt(key: String, obj: JsonObject): Int? = obj.getInt(key)
    fun getDouble(key: String, obj: JsonObject): Double? = obj.getDouble(key)
    fun getJsonObject(key: String, obj: JsonObject): JsonObject? = obj.getJsonObject(key)
    fun getJsonObjects(array: JsonArray): ArrayList<JsonObject> = array.toJsonObjects()

    /**
     * Restores or creates a u.m0_2 holder with rememberSaveable, keyed on the current
     * LocalSaveableStateRegistry so that a new registry starts a new holder. It then provides that
     * holder as the registry for content and also passes it to content directly.
     */
    @Composable
    fun ProvideAmbientValue(content: @Composable (u.m0_2) -> Unit) {
        val registry = LocalSaveableStateRegistry.current
        val holder = rememberSaveable(
            registry,
            saver = a0.w_2(u.l0_2.e, 13, u.k0_2(registry, 1)),
            init = remember(registry) { a0.v_2(26, registry) }
        ) as u.m0_2
        CompositionLocalProvider(LocalSaveableStateRegistry provides holder) {
            content(holder)
        }
    }

    /**
     * associate keeps the last value for a repeated key, so jsonObjectOf("a" to 1, "a" to 2) holds
     * a = 2.
     */
    fun jsonObjectOf(vararg pairs: Pair<String, Any?>): JsonObject {
        return JsonObject(pairs.associate { (key, value) -> key to value.toJsonElement() })
    }

    /**
     * JsonElement is tested before Map and Iterable because JsonObject is a Map and JsonArray a
     * List, so existing elements come back unchanged. Map entries with non-String keys are
     * dropped, and any other type becomes a JSON string of its toString(), so the Char 'x' becomes
     * "x".
     */
    fun Any?.toJsonElement(): JsonElement = when (this) {
        null -> JsonNull
        is JsonElement -> this
        is Boolean -> JsonPrimitive(this)
        is Number -> JsonPrimitive(this)
        is String -> JsonPrimitive(this)
        is Map<*, *> -> JsonObject(
            entries.mapNotNull { (mapKey, value) ->
                (mapKey as? String)?.let { stringKey -> stringKey to value.toJsonElement() }
            }.toMap()
        )

        is Iterable<*> -> JsonArray(map { it.toJsonElement() })
        is Array<*> -> JsonArray(map { it.toJsonElement() })
        else -> JsonPrimitive(toString())
    }

    /**
     * Only a ContinuationImpl can be intercepted through intercepted(), which wraps it with the
     * context's ContinuationInterceptor if one is present; any other continuation is returned as
     * is.
     */
    fun <T> Continuation<T>.intercept(): Continuation<T> =
        (this as? ContinuationImpl)?.intercepted() as Continuation<T>? ?: this

    /**
     * Creates, without starting, a continuation that runs this block with receiver when it is
     * resumed. A compiled suspend lambda builds its own instance through create. Any other
     * function is wrapped in UndispatchedBlockContinuation when the completion's context is
     * EmptyCoroutineContext, because that restricted base class accepts only that context, and in
     * IntrinsicBlockContinuation otherwise.
     */
    fun <T> (suspend Continuation<*>.() -> T).createCoroutineUnintercepted_1(
        receiver: Continuation<*>,
        completion: Continuation<T>,
    ): Continuation<*> {
        if (this is BaseContinuationImpl) {
            return create(receiver, completion)
        }
        val targetContext = completion.context
        return if (targetContext === EmptyCoroutineContext) {
            UndispatchedBlockContinuation(
                this as Function2<Any?, Continuation<Any?>, Any?>,
                completion as Continuation<Any?>,
                receiver
            )
        } else {
            IntrinsicBlockContinuation(
                completion as Continuation<Any?>,
                targetContext,
                this as Function2<Any?, Continuation<Any?>, Any?>,
                receiver
            )
        }
    }

    /**
     * Runs the block at once on the calling thread, with completion wrapped according to whether
     * its context is EmptyCoroutineContext. It returns the block's own value, or
     * COROUTINE_SUSPENDED if the block suspended.
     */
    fun <R, T> (suspend R.() -> T).callCoroutine(receiver: R, completion: Continuation<T>): Any? {
        val targetContext = completion.context
        val wrapped: BaseContinuationImpl = if (targetContext === EmptyCoroutineContext) {
            RestrictedCompletionWrapper(completion)
        } else {
            CompletionWrapper(completion, targetContext)
        }
        return (this as Function2<R, Continuation<T>, Any?>).invoke(receiver, wrapped as Continuation<T>)
    }
}

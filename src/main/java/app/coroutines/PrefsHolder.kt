/*
 * Keeps the app's settings in a DataStore preferences file and a name-keyed map; getters read only
 * the map, while each put or remove changes the map first and then blocks the calling thread until
 * DataStore has written the change.
 */
package app.coroutines

import android.content.Context
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.stringPreferencesKey
import app.common.PreferenceSource
import app.common.PrefsWriteTask
import app.tasks.StringPrefChange
import java.io.File
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

/**
 * The app's settings store: DataStore preferences in the app's files dir, read once into an
 * in-memory cache that the getters answer from. Writes update the cache, then the file.
 */
class PrefsHolder(context: Context) {
    val backing: PreferenceSource =
        PreferenceSource.of(File(context.applicationContext.filesDir, "datastore/myskypro.preferences_pb"))

    /**
     * Holds values by key name, as loaded from the file or set since.
     */
    val cache: LinkedHashMap<String, Any?> = LinkedHashMap()

    init {
        // The holder's constructor waits here until the file's current contents are loaded.
        val preferences = runBlocking { backing.dataStore.data.first() }
        for ((key, value) in preferences.asMap()) {
            cache[key.name] = value
        }
    }

    fun getString(key: String): String? = cache[key] as? String

    /**
     * A value of another type under the key gives default, e.g. a stored String for getBoolean.
     */
    fun getBoolean(key: String, default: Boolean): Boolean = cache[key] as? Boolean ?: default

    fun getDouble(key: String, default: Double): Double = cache[key] as? Double ?: default

    fun putString(key: String, value: String) {
        cache[key] = value
        runBlocking(EmptyCoroutineContext, PrefsWriteTask(this, StringPrefChange(key, 1, value), null, 9))
    }

    fun remove(key: String) {
        cache.remove(key)
        val change: (MutablePreferences) -> Unit = { it.remove(stringPreferencesKey(key)) }
        runBlocking(EmptyCoroutineContext, PrefsWriteTask(this, change, null, 9))
    }
}

package app.common

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import app.coroutines.PrefsHolder
import kotlinx.coroutines.CoroutineScope

/** Writes one change to the settings store's DataStore; run with runBlocking by the setters. */
class PrefsWriteTask(
    private val prefs: PrefsHolder,
    private val change: (MutablePreferences) -> Unit,
    completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = prefs.backing.dataStore.edit { change(it) }
}

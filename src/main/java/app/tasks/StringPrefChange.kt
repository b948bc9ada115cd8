/*
 * Writes one string value under a key into DataStore preferences when invoked; any existing value
 * under that key is replaced.
 */
package app.tasks

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.stringPreferencesKey

/** Sets a string preference. */
class StringPrefChange(val key: String, val kind: Int, val value: String) : (MutablePreferences) -> Unit {
    override fun invoke(preferences: MutablePreferences) {
        preferences[stringPreferencesKey(key)] = value
    }
}

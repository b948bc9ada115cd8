/*
 * Preference edit that stores one double under a key, for DataStore edit blocks.
 */
package app.prefs

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.doublePreferencesKey

/** Sets a double preference. */
class DoublePref(val key: String, val value: Double) : (MutablePreferences) -> Unit {
    override fun invoke(preferences: MutablePreferences) {
        // Overwrites an existing entry.
        preferences[doublePreferencesKey(key)] = value
    }
}

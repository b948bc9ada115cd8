/*
 * Preference edit that stores one boolean under a key, for DataStore edit blocks.
 */
package app.prefs

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.booleanPreferencesKey

/** Sets a boolean preference. */
class BooleanPref(val key: String, val value: Boolean) : (MutablePreferences) -> Unit {
    override fun invoke(preferences: MutablePreferences) {
        // Replaces any earlier value.
        preferences[booleanPreferencesKey(key)] = value
    }
}

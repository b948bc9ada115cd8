package app.common

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import java.io.File

/** The DataStore behind the settings store; one per file, as DataStore allows one per file. */
class PreferenceSource private constructor(val dataStore: DataStore<Preferences>) {
    companion object {
        private val open = HashMap<String, PreferenceSource>()

        fun of(file: File): PreferenceSource = synchronized(open) {
            open.getOrPut(file.absolutePath) {
                PreferenceSource(PreferenceDataStoreFactory.create(produceFile = { file }))
            }
        }
    }
}

package app.coroutines

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's settings store as the purchase code calls it (the token and e-mail of the purchase):
 * string values in the app's private preferences, which Android keeps in memory and on disk.
 */
class PrefsHolder(context: Context) {
    val backing: SharedPreferences = context.getSharedPreferences("myskypro", Context.MODE_PRIVATE)

    fun getString(key: String): String? = backing.getString(key, null)

    fun putString(key: String, value: String) {
        backing.edit().putString(key, value).apply()
    }
}

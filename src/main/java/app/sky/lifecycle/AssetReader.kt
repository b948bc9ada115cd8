package app.sky.lifecycle

import android.content.Context
import java.io.IOException

/** Reads the bundled catalogue files (under assets `SkyWeb/data/`) as text. */
class AssetReader(private val context: Context) {
    /** The file's text, or null when the asset is missing or unreadable. */
    fun readText(name: String): String? = try {
        context.assets.open("SkyWeb/data/$name").bufferedReader(Charsets.UTF_8).use { it.readText() }
    } catch (_: IOException) {
        null
    }
}

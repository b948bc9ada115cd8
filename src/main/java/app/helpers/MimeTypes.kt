package app.helpers

import java.net.URLConnection

/** MIME type of a served file, from its name. */
object MimeTypes {
    @JvmStatic
    fun guess(path: String): String = URLConnection.guessContentTypeFromName(path) ?: "application/octet-stream"
}

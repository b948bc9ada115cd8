/*
 * Holds image-loading constants and helpers: bitmap configurations chosen by SDK level, quiet
 * closing of resources, MIME lookup from a URL's extension, detection of asset URIs and a fallback
 * value for dimensions.
 */
package app.media.loader

import android.content.ContentResolver
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.webkit.MimeTypeMap
import java.io.Closeable
import java.util.ArrayList
import kotlin.text.substringAfterLast
import kotlin.text.substringBefore

object ImageUtils {

    /**
     * RGBA_F16 and HARDWARE exist only from API 26, hence the SDK checks.
     */
    val SUPPORTED_CONFIGS = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        arrayOf(Bitmap.Config.ARGB_8888, Bitmap.Config.RGBA_F16)
    } else {
        arrayOf(Bitmap.Config.ARGB_8888)
    }

    val PREFERRED_CONFIG = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        Bitmap.Config.HARDWARE
    } else {
        Bitmap.Config.ARGB_8888
    }

    // Built from an empty name/value list.
    val TYPE_CACHE = v6.l_2(ArrayList<String>(20).toTypedArray())

    @JvmStatic
    fun Closeable.closeQuietly() {
        // Runtime exceptions still propagate; only checked exceptions from close, such as
        // IOException, are swallowed.
        try {
            close()
        } catch (e: RuntimeException) {
            throw e
        } catch (_: Exception) {
            // Ignore.
        }
    }

    /**
     * Fragment, query and directory are stripped in that order, so "a/b/photo.png?s=1#top" yields
     * the extension "png", and a name without a dot yields an empty extension.
     */
    fun MimeTypeMap.getMimeType(url: String?): String? {
        if (url.isNullOrBlank()) return null
        val withoutFragment = url.substringBefore('#')
        val withoutQuery = withoutFragment.substringBefore('?')
        val filename = withoutQuery.substringAfterLast('/', withoutQuery)
        val extension = filename.substringAfterLast('.', "")
        return getMimeTypeFromExtension(extension)
    }

    val Uri.isAndroidAssetUri: Boolean
        get() = scheme == ContentResolver.SCHEME_FILE && pathSegments.firstOrNull() == "android_asset"

    /**
     * Returns the f field for a q4.a_2; otherwise the first constant of mode gives Int.MIN_VALUE
     * and the second gives Int.MAX_VALUE.
     */
    fun d6.a_2.dimensionOrDefault(mode: q4.f_2): Int {
        return when (this) {
            is q4.a_2 -> this.f
            else -> when (mode.ordinal) {
                0 -> Int.MIN_VALUE
                1 -> Int.MAX_VALUE
                else -> throw NoWhenBranchMatchedException()
            }
        }
    }
}

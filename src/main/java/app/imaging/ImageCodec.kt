package app.imaging

import android.graphics.Bitmap
import app.sky.images.EncodeFailed
import java.io.ByteArrayOutputStream
import kotlin.math.floor
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sqrt

/** Scaling and JPEG encoding of the photos the stores keep. */
object ImageCodec {
    /**
     * Returns [bitmap] when its longest side is at most [maxLongSide] and it has at most [maxPixels]
     * pixels; otherwise a copy scaled down, keeping its aspect, until both hold.
     */
    fun scale(bitmap: Bitmap, maxLongSide: Int, maxPixels: Int): Bitmap {
        val width = bitmap.width
        val height = bitmap.height
        val pixels = width.toDouble() * height
        val factor = min(maxLongSide.toDouble() / max(width, height), sqrt(maxPixels / pixels))
        if (factor >= 1.0) return bitmap
        val w = max(1, floor(width * factor).toInt())
        val h = max(1, floor(height * factor).toInt())
        return Bitmap.createScaledBitmap(bitmap, w, h, true)
    }

    /** JPEG bytes of [bitmap] at [quality] (0 to 100). */
    fun encodeJpeg(bitmap: Bitmap, quality: Int): ByteArray {
        val out = ByteArrayOutputStream()
        if (!bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out)) throw EncodeFailed.INSTANCE
        return out.toByteArray()
    }
}

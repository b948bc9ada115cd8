// Stand-in for R8's image-loader weak memory cache (set renamed g), which takes what the strong cache evicts.
package c3

import android.graphics.Bitmap
import app.bitmapcache.ResolvedNames

fun interface e_2 {
    fun g(key: ResolvedNames, bitmap: Bitmap, extras: Map<String, Any>, size: Int)
}

// Stand-in for the image loader's strong-cache value (bitmap, extras, size) under the name BitmapLruCache uses.
package app.bitmapcache

import android.graphics.Bitmap

class DrawStyle(@JvmField val bitmap: Bitmap, @JvmField val metadata: Map<String, Any>, @JvmField val size: Int)

// Stand-ins for the image loader's bitmap size helper and the keyboard controller ResourceHolder (kind 8) builds on API 30+.
package app.support

import android.graphics.Bitmap
import android.view.View

object BitmapSizes {
    @JvmStatic
    fun byteCount(bitmap: Bitmap): Int = bitmap.allocationByteCount
}

class WindowKeyboardController(val kind: Int, view: View?) {
    @JvmField var view: View? = view
}

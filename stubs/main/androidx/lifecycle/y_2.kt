// Stand-in for an R8-merged Runnable group in androidx (ctor(kind, target)); kind 4 shows the soft keyboard for the target view.
package androidx.lifecycle

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

class y_2(val kind: Int, val target: Any?) : Runnable {
    override fun run() {
        val view = target as View
        (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(view, 0)
    }
}

/*
 * Function object that returns a ViewParent's own parent; GET_PARENT holds a shared instance, and
 * null input throws.
 */
package app.webview

import android.view.ViewParent

class ViewParentGetter : (ViewParent?) -> ViewParent? {
    override fun invoke(view: ViewParent?): ViewParent? {
        return view!!.getParent()
    }

    companion object {
        @JvmField
        val GET_PARENT: ViewParentGetter = ViewParentGetter()
    }
}

// Stand-ins for two small view helpers SkyHelper builds: the view's callbacks holder and a lazy value's factory.
package app.common

import android.view.View

class ViewCallbacks(@JvmField val kind: Int, @JvmField val owner: Any?) {
    constructor(view: View) : this(0, view)
}

/** makes the lazy value of its owner: for a view owner, the input method manager of its context */
class LazyValueFactory(@JvmField val kind: Int, @JvmField val owner: Any?) : () -> Any? {
    override fun invoke(): Any? = ((owner as? app.util.SkyHelper)?.target as? View)?.context?.getSystemService("input_method")
}

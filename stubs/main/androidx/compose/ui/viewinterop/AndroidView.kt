// Stand-in for Compose's AndroidView (readable form): the view is made once and updated each pass; it is
// placed in the ComposeView that hosts the composition (so it is attached to the window with it) and
// taken out of it when it leaves the composition.
package androidx.compose.ui.viewinterop

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

@Suppress("UNCHECKED_CAST")
fun <T : View> AndroidView(factory: (Context) -> T, modifier: Modifier = Modifier, update: (T) -> Unit = {}) {
    val context = (currentComposer as ComposerImpl).context
    val made = remember { arrayOfNulls<View>(1) }
    a_2.a({ ctx: Any? -> factory(ctx as Context).also { made[0] = it; placeInHost(it, context) } }, modifier, update, currentComposer as l0.p_2, 0)
    DisposableEffect(Unit) { onDispose { made[0]?.let { (it.parent as? ViewGroup)?.removeView(it) } } }
}

/** Adds [view] to the activity's ComposeView once that is in the window (the first pass runs before setContentView). */
internal fun placeInHost(view: View, context: Context?) {
    val activity = context as? Activity ?: return
    Handler(Looper.getMainLooper()).post {
        if (view.parent == null) hostOf(activity.window.decorView)?.addView(view)
    }
}

private fun hostOf(view: View): ViewGroup? {
    if (view is w1.h1_2) return view
    if (view is ViewGroup) for (i in 0 until view.childCount) hostOf(view.getChildAt(i))?.let { return it }
    return null
}

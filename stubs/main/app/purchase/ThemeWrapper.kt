// Stand-in for the material theme wrapper under the readable name the app's Java pieces call (wrap(theme, content, composer, changed)): runs the content.
package app.purchase

import androidx.compose.foundation.internal.Nodes

object ThemeWrapper {
    @JvmStatic
    fun wrap(theme: Any?, content: Any?, composer: Any?, changed: Int) {
        Nodes.slot(composer, content)
    }
}

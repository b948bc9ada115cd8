// Stand-in for Compose's AndroidComposeView as the autofill binder sees it: a View.
package platform

import android.content.Context
import android.view.View

open class HostView(context: Context) : View(context)

// Stand-in for androidx.compose.ui.platform.ComposeView (readable spelling of w1.h1_2).
package androidx.compose.ui.platform

import android.content.Context

class ComposeView(context: Context) : w1.h1_2(context)

// Stand-in for androidx.navigation.NavController (AAR-only); the logic is in its R8-named base v3.a0_2.
package androidx.navigation

import android.content.Context

open class NavController(context: Context) : v3.a0_2(context)

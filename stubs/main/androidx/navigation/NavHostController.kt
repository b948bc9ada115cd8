// Stand-in for androidx.navigation.NavHostController (AAR-only); the logic is in its R8-named base v3.a0_2.
package androidx.navigation

import android.content.Context

open class NavHostController(context: Context) : NavController(context)

// Stand-in for androidx.navigation.NavBackStackEntry (AAR-only); the logic is in its R8-named base v3.h_2.
package androidx.navigation

import android.os.Bundle
import java.util.UUID

class NavBackStackEntry @JvmOverloads constructor(destination: NavDestination, arguments: Bundle?, id: String = UUID.randomUUID().toString()) :
    v3.h_2(destination, arguments, id)

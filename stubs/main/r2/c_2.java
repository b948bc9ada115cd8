// Stand-in for androidx.navigation.NavBackStackEntry.Companion: d(context, destination, arguments, hostLifecycleState,
// viewModelStoreProvider) = create.
package r2;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavDestination;

public final class c_2 {
    private c_2() {
    }

    public static NavBackStackEntry d(Context context, NavDestination destination, Bundle arguments,
                                      Lifecycle.State hostLifecycleState, Object viewModelStoreProvider) {
        // Unlike the library's create, this stub ignores context and viewModelStoreProvider.
        NavBackStackEntry entry = new NavBackStackEntry(destination, arguments);
        entry.setMaxLifecycle(hostLifecycleState);
        return entry;
    }
}

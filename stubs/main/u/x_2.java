// Stand-in for navigation-compose's NavHostControllerKt: d(context) = createNavController(context).
package u;

import android.content.Context;

import androidx.navigation.NavHostController;

public final class x_2 {
    private x_2() {
    }

    public static NavHostController d(Context context) {
        // Unlike the library, no ComposeNavigator or DialogNavigator is added.
        return new NavHostController(context);
    }
}

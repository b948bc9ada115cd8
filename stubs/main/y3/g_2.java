// Stand-in for R8's ViewTreeSavedStateRegistryOwner lambdas: f = step to the parent view, g = the owner tag.
package y3;

import android.view.View;
import android.view.ViewParent;

import com.quararo.myskypro.cn.R;

import kotlin.jvm.functions.Function1;

public final class g_2 {
    public static final Function1<View, View> f = view -> {
        ViewParent parent = view.getParent();
        return parent instanceof View ? (View) parent : null;
    };

    public static final Function1<View, Object> g = view -> view.getTag(R.id.view_tree_saved_state_registry_owner);

    private g_2() {
    }

    public static f_2 find(View view) {
        for (View current = view; current != null; current = f.invoke(current)) {
            Object owner = g.invoke(current);
            if (owner instanceof f_2) {
                return (f_2) owner;
            }
        }
        return null;
    }
}

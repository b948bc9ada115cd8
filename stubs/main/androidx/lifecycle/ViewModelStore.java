// Stand-in for androidx.lifecycle.ViewModelStore (AAR-only): view models by key, cleared together.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class ViewModelStore {
    public final LinkedHashMap<String, s0_2> a = new LinkedHashMap<>();

    public final void clear() {
        for (s0_2 model : new ArrayList<>(a.values())) {
            model.b();
        }
        a.clear();
    }
}

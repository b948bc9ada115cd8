// Stand-in for Compose's CompositionLocalMap under its R8 name: the locals provided where it was taken.
package l0;

import java.util.Map;

public final class j1_2 {
    public final Map<androidx.compose.runtime.CompositionLocal<?>, Object> values;

    public j1_2(Map<androidx.compose.runtime.CompositionLocal<?>, Object> values) {
        this.values = values;
    }
}

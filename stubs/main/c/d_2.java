// Stand-in for activity-compose's launcher key initialiser (rememberSaveable { UUID.randomUUID().toString() }).
package c;

import java.util.UUID;

public final class d_2 {
    public static final kotlin.jvm.functions.Function0<Object> f = () -> UUID.randomUUID().toString();

    private d_2() {
    }
}

// Stand-in for activity-compose's launcher key initialiser (rememberSaveable { UUID.randomUUID().toString() }).
package c;

import java.util.UUID;

public final class d_2 {
    public static final b6.a_2 f = () -> UUID.randomUUID().toString();

    private d_2() {
    }
}

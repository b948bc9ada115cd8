// Stand-in for Composer.Companion under its R8 name: a = Composer.Empty, the "nothing remembered yet" marker.
package l0;

public final class l_2 {
    public static final Object a = new Object() {
        @Override
        public String toString() {
            return "Empty";
        }
    };

    private l_2() {
    }
}

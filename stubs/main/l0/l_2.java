// Stand-in for Composer.Companion under its R8 name: a = Composer.Empty, the "nothing remembered yet" marker.
package l0;

public final class l_2 {
    /** R8 merged Empty's class with s0_2, so the marker is an s0_2 that is no policy. */
    public static final s0_2 a = new s0_2(0);

    private l_2() {
    }
}

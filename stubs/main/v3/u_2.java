// Stand-in for R8's androidx.navigation.NavDestination.Companion (l is the companion instance).
package v3;

public final class u_2 {
    public static final u_2 l = new u_2();

    private u_2() {
    }
}

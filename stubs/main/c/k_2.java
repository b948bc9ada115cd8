// Stand-in for R8's activity-compose ManagedActivityResultLauncher: V = launch.
package c;

public final class k_2 extends androidx.activity.compose.ManagedActivityResultLauncher<Object, Object> {
    public k_2(a_2 holder) {
        super(holder);
    }

    public void V(Object input) {
        launch(input);
    }
}

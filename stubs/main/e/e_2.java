// Stand-in for R8's androidx.activity.result.ActivityResultRegistryOwner.
package e;

public interface e_2 {
    androidx.activity.result.ActivityResultRegistry getActivityResultRegistry();
}

// Stand-in for R8's androidx.savedstate.SavedStateRegistryOwner (AAR-only): a lifecycle owner found on the view tree.
package y3;

public interface f_2 extends androidx.lifecycle.LifecycleOwner {
}

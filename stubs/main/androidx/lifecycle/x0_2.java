// Stand-in for R8's androidx.lifecycle.ViewModelStore: a is the map of view models by key.
package androidx.lifecycle;

public class x0_2 extends ViewModelStore {
}

// Stand-in for R8's androidx.lifecycle.LifecycleEventObserver: the real interface under the R8 name.
package androidx.lifecycle;

public interface s_2 extends LifecycleEventObserver {
}

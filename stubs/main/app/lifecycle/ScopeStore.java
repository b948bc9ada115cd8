// Stand-in for the lifecycle library's ViewModelStore under the name ScopedOwner.getStore returns: the store itself.
package app.lifecycle;

public class ScopeStore extends androidx.lifecycle.ViewModelStore {
}

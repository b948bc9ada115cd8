// Stand-in for androidx.lifecycle.ViewModelStoreOwner (AAR-only).
package androidx.lifecycle;

public interface ViewModelStoreOwner {
    ViewModelStore getViewModelStore();
}

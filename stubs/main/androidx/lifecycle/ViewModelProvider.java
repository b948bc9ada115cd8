// Stand-in for androidx.lifecycle.ViewModelProvider (AAR-only): only its Factory type is used.
package androidx.lifecycle;

public class ViewModelProvider {
    public interface Factory {
    }
}

// Stand-in for R8's androidx.lifecycle.ViewModelProvider.OnRequeryFactory: d = onRequery.
package androidx.lifecycle;

public class w0_2 {
    public void d(s0_2 viewModel) {
    }
}

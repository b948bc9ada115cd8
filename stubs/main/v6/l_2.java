// Stand-in for R8's okhttp3.Headers (final, internal constructor): a holds names and values alternately.
package v6;

public final class l_2 {
    public final String[] a;

    public l_2(String[] namesAndValues) {
        this.a = namesAndValues;
    }

    public okhttp3.Headers b() {
        return okhttp3.Headers.of(a);
    }
}

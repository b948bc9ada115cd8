// Stand-in for R8's okio.RealBufferedSource (final, internal in okio): the real buffered source over a source.
package i7;

public final class d0 implements i_2 {
    private final okio.BufferedSource source;

    public d0(okio.Source source) {
        this.source = okio.Okio.buffer(source);
    }

    @Override
    public okio.BufferedSource a() {
        return source;
    }
}

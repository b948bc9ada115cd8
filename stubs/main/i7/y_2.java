// Stand-in for R8's okio.Path (final in okio): a is the real path.
package i7;

public final class y_2 {
    public final okio.Path a;

    public y_2(okio.Path path) {
        this.a = path;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof y_2 && ((y_2) other).a.equals(a);
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }

    @Override
    public String toString() {
        return a.toString();
    }

    public y_2 e(String child) {
        return new y_2(a.resolve(child));
    }
}

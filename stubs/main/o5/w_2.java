// Stand-in for R8's boxed kotlin.ULong: a holds the bits.
package o5;

public final class w_2 {
    public final long a;

    public w_2(long bits) {
        this.a = bits;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof w_2 && ((w_2) other).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }

    @Override
    public String toString() {
        return Long.toUnsignedString(a);
    }
}

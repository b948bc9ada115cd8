// Stand-in for R8's boxed kotlin.UInt: a holds the bits.
package o5;

public final class t_2 {
    public final int a;

    public t_2(int bits) {
        this.a = bits;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof t_2 && ((t_2) other).a == a;
    }

    @Override
    public int hashCode() {
        return a;
    }

    @Override
    public String toString() {
        return Integer.toUnsignedString(a);
    }
}

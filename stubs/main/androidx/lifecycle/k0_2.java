// Stand-in for an R8-merged lambda group in androidx.lifecycle (ctor(kind)); callers use it as a plain object or lock.
package androidx.lifecycle;

public final class k0_2 {
    public final int a;

    public k0_2(int kind) {
        this.a = kind;
    }
}

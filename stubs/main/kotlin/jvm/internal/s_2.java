// Stand-in for R8's kotlin.jvm.internal.Lambda: the real base under the R8 name.
package kotlin.jvm.internal;

public abstract class s_2 extends Lambda<Object> {

    public s_2(int arity) {
        super(arity);
    }
}

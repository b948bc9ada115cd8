// Stand-in for R8's kotlin.jvm.internal.Ref.IntRef (final in Kotlin): a is the element.
package kotlin.jvm.internal;

public final class b0_2 {
    public int a;
}

// Stand-in for R8's kotlin.jvm.internal.Ref.LongRef (final in Kotlin): a is the element.
package kotlin.jvm.internal;

public final class a0_2 {
    public long a;
}

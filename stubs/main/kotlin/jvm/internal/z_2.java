// Stand-in for R8's kotlin.jvm.internal.Ref.BooleanRef (final in Kotlin): a is the element.
package kotlin.jvm.internal;

public final class z_2 {
    public boolean a;
}

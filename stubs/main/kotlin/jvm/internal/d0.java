// Stand-in for R8's kotlin.jvm.internal.Ref.ObjectRef (final in Kotlin): a is the element.
package kotlin.jvm.internal;

public final class d0 {
    public Object a;
}

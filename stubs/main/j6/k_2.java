// Stand-in for R8's kotlin.text.StringsKt statics: a0 = contains(char).
package j6;

public final class k_2 {
    private k_2() {
    }

    public static boolean a0(CharSequence sequence, char c) {
        return kotlin.text.StringsKt.contains(sequence, c, false);
    }
}

// Stand-in for R8's kotlin.text.Regex (final in Kotlin): a is the real Regex.
package j6;

public final class h_2 {
    public final kotlin.text.Regex a;

    public h_2(String pattern) {
        this.a = new kotlin.text.Regex(pattern);
    }
}

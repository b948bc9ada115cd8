// Stand-in for Composer.Empty under the readable name the library copies use.
package app.runtime;

public final class ComposerConstants {
    public static final Object Empty = l0.l_2.a;

    private ComposerConstants() {
    }
}

// Stand-in for compose-material3 design tokens under R8 names: colour-scheme key tokens and alphas of FilterChip (k0.i_2) and of the text-field/tab colours (k0.k_2).
package k0

/** FilterChipTokens: colour keys (ints, read through the colour scheme) and alphas. */
object i_2 {
    @JvmField val o = 1
    @JvmField val q = 2
    @JvmField val r = 3
    @JvmField val s = 4
    @JvmField val t = 5
    @JvmField val u = 6
    @JvmField val m = 7
    @JvmField val d = 0.12f
    @JvmField val l = 0.38f
}

/** Colour keys and alphas of the app's field/tab colours. */
object k_2 {
    @JvmField val l = 1
    @JvmField val m = 2
    @JvmField val n = 3
    @JvmField val o = 4
    @JvmField val p = 5
    @JvmField val q = 6
    @JvmField val r = 7
    @JvmField val s = 8
    @JvmField val b = 0.12f
    @JvmField val c = 0.38f
    @JvmField val d = 0.38f
}

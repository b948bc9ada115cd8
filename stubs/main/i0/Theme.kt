// Stand-in for compose-material3's theme values under R8 names: ColorScheme (y0_2) and LocalColorScheme/colour tokens (a1_2), Typography (y7) and LocalTypography (z7), Shapes (f5_2) and LocalShapes (g5_2).
package i0

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/** ColorScheme: a primary, b onPrimary, f secondary, n background, o onBackground, q onSurface, s onSurfaceVariant, w error, B outlineVariant, G surfaceContainerHighest; N = cached FilterChip colours. */
class y0_2(
    @JvmField val a: Long = 0xFFD0BCFFL,
    @JvmField val b: Long = 0xFF381E72L,
    @JvmField val f: Long = 0xFFCCC2DCL,
    @JvmField val n: Long = 0xFF141218L,
    @JvmField val o: Long = 0xFFE6E0E9L,
    @JvmField val q: Long = 0xFFE6E0E9L,
    @JvmField val s: Long = 0xFFCAC4D0L,
    @JvmField val w: Long = 0xFFF2B8B5L,
    @JvmField val B: Long = 0xFF49454FL,
    @JvmField val G: Long = 0xFF36343BL,
) {
    @JvmField
    var N: c5_2? = null

    val onSurfaceVariant: Color get() = Color(s)
    val outlineVariant: Color get() = Color(B)
}

/** ColorSchemeKt: a = LocalColorScheme; c(scheme, token) and d(token, composer) = a token's colour; b(color, composer) = contentColorFor. */
object a1_2 {
    @JvmField
    val a: l0.l2_2 = l0.l2_2 { y0_2() }

    @JvmStatic
    fun c(scheme: y0_2, token: Int): Long = scheme.q

    @JvmStatic
    fun d(token: Int, composer: l0.p_2): Long = c(composer.l(a) as y0_2, token)

    @JvmStatic
    fun b(color: Long, composer: l0.p_2): Long {
        val scheme = composer.l(a) as y0_2
        return if (color == scheme.a) scheme.b else scheme.q
    }
}

/** Typography: g titleLarge, h titleMedium, j bodyLarge, k bodyMedium, l bodySmall, n labelMedium. */
class y7 {
    @JvmField val g = e2.j0_2.Default
    @JvmField val h = e2.j0_2.Default
    @JvmField val j = e2.j0_2.Default
    @JvmField val k = e2.j0_2.Default
    @JvmField val l = e2.j0_2.Default
    @JvmField val n = e2.j0_2.Default

    val bodyLarge: e2.j0_2 get() = j
    val bodyMedium: e2.j0_2 get() = k
    val bodySmall: e2.j0_2 get() = l
}

/** TypographyKt: a = LocalTypography. */
object z7 {
    @JvmField
    val a: l0.l2_2 = l0.l2_2 { y7() }
}

/** Shapes: e = extraLarge. */
class f5_2 {
    @JvmField val e: x.d_2 = x.e_2.a(28f)
}

/** ShapesKt: a = LocalShapes. */
object g5_2 {
    @JvmField
    val a: l0.l2_2 = l0.l2_2 { f5_2() }
}

// Stand-in for Compose's text styles under their R8 names (TextStyle j0_2, SpanStyle c0_2, ParagraphStyle t_2, defaults): plain values.
package e2

/** SpanStyle: a colour/foreground, b fontSize, c fontWeight, d fontStyle, e fontSynthesis, f fontFamily, g featureSettings,
 *  h letterSpacing, i baselineShift, j geometricTransform, k localeList, l background, m decoration, n shadow, o platform, p drawStyle */
class c0_2(
    @JvmField val a: Any?, @JvmField val b: Long, @JvmField val c: j2.j_2?, @JvmField val d: j2.h_2?,
    @JvmField val e: j2.i_2?, @JvmField val f: Any?, @JvmField val g: String?, @JvmField val h: Long,
    @JvmField val i: p2.a_2?, @JvmField val j: Any?, @JvmField val k: l2.b_2?, @JvmField val l: Long,
    @JvmField val m: Any?, @JvmField val n: Any?, @JvmField val o: Any?, @JvmField val p: Any?
)

/** ParagraphStyle: a textAlign, b textDirection, c lineHeight, d textIndent, e platform, f lineHeightStyle, g lineBreak, h hyphens, i textMotion */
class t_2(
    @JvmField val a: Int, @JvmField val b: Int, @JvmField val c: Long, @JvmField val d: Any?, @JvmField val e: Any?,
    @JvmField val f: Any?, @JvmField val g: Int, @JvmField val h: Int, @JvmField val i: Any?
)

/** TextStyle: a spanStyle, b paragraphStyle, c platformStyle */
class j0_2(@JvmField val a: c0_2, @JvmField val b: t_2, @JvmField val c: Any?) {
    companion object {
        /** copy$default: the stand-in keeps the style (text is not measured or drawn). */
        @JvmStatic
        fun a(style: j0_2, color: Long, fontSize: Long, fontWeight: j2.j_2?, fontFamily: Any?, letterSpacing: Long,
              lineHeight: Long, textAlign: Any?, mask: Int): j0_2 = style

        @JvmField
        val Default = j0_2(
            c0_2(null, TEXT_UNIT_UNSPECIFIED, null, null, null, null, null, TEXT_UNIT_UNSPECIFIED, null, null, null, 16L,
                null, null, null, null),
            t_2(Int.MIN_VALUE, Int.MIN_VALUE, TEXT_UNIT_UNSPECIFIED, null, null, null, 0, Int.MIN_VALUE, null),
            null
        )
    }
}

/** A TextUnit packed as Compose packs it; this one means "unspecified". */
const val TEXT_UNIT_UNSPECIFIED = 0L

/** SpanStyle defaults: a fontSize (14 sp), b letterSpacing (0 sp), c background (transparent), d foreground (black). */
object d0 {
    @JvmField val a: Long = n1.c_2.sp(14f)
    @JvmField val b: Long = n1.c_2.sp(0f)
    @JvmField val c: Long = 0L
    @JvmField val d: Any? = e1.x_2.b
}

/** ParagraphStyle defaults: a lineHeight (unspecified) */
object u_2 {
    @JvmField val a: Long = TEXT_UNIT_UNSPECIFIED
}

// Stand-in for the material TextButton under the readable file name (DialogKt.AlertDialog) the app's Java dialog buttons call: (onClick, modifier, enabled, shape, colors, border, content, composer, changed, default), as i0.w2_2.i.
@file:JvmName("DialogKt")

package app.material

fun AlertDialog(
    onClick: Any?, modifier: Any?, enabled: Boolean, shape: Any?, colors: Any?, border: Any?, content: Any?,
    composer: app.runtime.Composer, changed: Int, default: Int,
) {
    i0.w2_2.i(onClick, modifier as x0.q_2?, enabled, shape, colors, border, content, composer as l0.p_2, changed, default)
}

// Stand-in for the material Text under the readable file name (ButtonKt) the app's Java dialog pieces call; it records a Text node like i0.s7.b.
package app.material

import androidx.compose.foundation.internal.Nodes

fun Text(
    text: String, modifier: Any?, color: Long, fontSize: Long, fontStyle: Any?, letterSpacing: Long,
    textDecoration: Any?, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int,
    minLines: Int, style: Any?, composer: app.runtime.Composer, changed: Int, changed1: Int, default: Int,
) {
    Nodes.node(composer, "Text", modifier, text = text)
}

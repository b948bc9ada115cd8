// Stand-in for androidx.compose.ui.graphics.vector (readable spelling of k1.e_2 / k1.d_2 / d4.b_2).
package androidx.compose.ui.graphics.vector

typealias ImageVector = k1.e_2

typealias PathBuilder = d4.b_2

inline fun k1.d_2.path(fill: Any? = null, pathBuilder: PathBuilder.() -> Unit): k1.d_2 =
    addPath(PathBuilder().apply(pathBuilder).d, fill)

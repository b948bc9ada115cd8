// Stand-in for androidx.compose.ui.text.font.FontWeight (readable spelling of j2.j_2).
package androidx.compose.ui.text.font

typealias FontWeight = j2.j_2

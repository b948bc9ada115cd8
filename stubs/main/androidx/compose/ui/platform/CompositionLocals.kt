// Stand-in for Compose's platform composition locals (readable spelling of w1.i1_2).
package androidx.compose.ui.platform

val LocalLayoutDirection = w1.i1_2.l
val LocalDensity = w1.i1_2.f

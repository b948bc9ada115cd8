// Stand-in for Compose's stylus-handwriting bounds offsets (in dp), read by app.compose.ComposeNode. Nothing is measured
// here, so they are 0.
@file:JvmName("StylusHandwritingKt")
package androidx.compose.foundation.text.handwriting

const val HandwritingBoundsVerticalOffset: Float = 0f
const val HandwritingBoundsHorizontalOffset: Float = 0f

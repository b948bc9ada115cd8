// Stand-in for compose-ui's Modifier.graphicsLayer: nothing is drawn; the element keeps the layer's scale and translation.
package androidx.compose.ui.graphics

import androidx.compose.ui.Modifier
import androidx.compose.ui.NamedElement

fun Modifier.graphicsLayer(scaleX: Float = 1f, scaleY: Float = 1f, translationX: Float = 0f, translationY: Float = 0f): Modifier =
    then(NamedElement("graphicsLayer", listOf(scaleX, scaleY, translationX, translationY)))

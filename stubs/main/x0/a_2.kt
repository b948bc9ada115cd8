// Stand-in for Compose's ComposedModifierKt under its R8 name: c = materializeModifier, a = composed/then.
package x0

import androidx.compose.ui.Modifier

object a_2 {
    @JvmStatic
    fun c(composer: Any?, modifier: q_2?): Modifier = (modifier ?: Modifier) as Modifier

    @JvmStatic
    fun a(modifier: q_2, other: Any?): Modifier =
        if (other is Modifier) (modifier as Modifier).then(other) else modifier as Modifier
}

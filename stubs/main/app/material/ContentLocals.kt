// Stand-in for material's LocalContentColor and LocalTextStyle under the readable names the app's Java pieces read (ContentColorValue.value, TextStyleValues.color): plain defaults.
package app.material

import androidx.compose.runtime.ProvidableCompositionLocal

class ContentColorValue(@JvmField val value: Long)

class TextStyleValues(@JvmField val color: app.text.TextColor)

object LocalContentColor : ProvidableCompositionLocal<ContentColorValue>({ ContentColorValue(16L) })

object LocalTextStyle : ProvidableCompositionLocal<TextStyleValues>({ TextStyleValues(app.text.TextColor()) })

// Stand-in for the shared empty map (a measure result's alignment lines) app.compose.ComposeNode reads as JsonConstants.EMPTY.
package json

object JsonConstants {
    @JvmField val EMPTY: Map<Any?, Any?> = emptyMap()
}

// Stand-in for Compose's ProvidableCompositionLocal under its R8 name (the lowered code uses it untyped).
package l0

open class l2_2(defaultFactory: () -> Any?) : androidx.compose.runtime.ProvidableCompositionLocal<Any?>(defaultFactory)

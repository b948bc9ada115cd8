// Stand-in for Compose's ProvidableCompositionLocal under its R8 name.
package l0

open class l2_2<T>(defaultFactory: () -> T) : androidx.compose.runtime.CompositionLocal<T>(defaultFactory)

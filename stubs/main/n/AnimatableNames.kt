// Stand-in for compose-animation-core's Animatable and AnimationSpec under the names FadeAnimator imports: the R8-named stand-ins n.d_2 and n.z0_2.
package n

typealias Animatable<T, V> = d_2<T, V>

@Suppress("UNUSED_TYPEALIAS_PARAMETER")
typealias AnimationSpec<T> = z0_2

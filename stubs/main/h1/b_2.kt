// Stand-in for Compose graphics' Density implementation under its R8 name.
package h1

class b_2(density: Float = 1f, fontScale: Float = 1f) : q2.b_2(density, fontScale)

// Stand-in for the image loader's Dimension.Pixels: f is the size in pixels.
package q4

class a_2(@JvmField val f: Int) : d6.a_2()

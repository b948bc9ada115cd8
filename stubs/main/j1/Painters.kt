// Stand-in for Compose's Painter and BitmapPainter under R8 names (nothing is drawn).
package j1

open class b_2

class a_2(@JvmField val image: e1.h_2) : b_2()

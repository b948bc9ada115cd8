// Stand-in for Compose's RoundRect under its R8 name: e/f/g/h = the four packed corner radii.
package d1

class e_2(@JvmField val e: Long, @JvmField val f: Long, @JvmField val g: Long, @JvmField val h: Long)

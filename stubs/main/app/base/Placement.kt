// Stand-in for a layout host and the bounds an item is placed in.
package app.base

interface Host

class Bounds(@JvmField val left: Int, @JvmField val top: Int, @JvmField val right: Int, @JvmField val bottom: Int)

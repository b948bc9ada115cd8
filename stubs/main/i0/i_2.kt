// Stand-in for compose-foundation's Image restart lambda under its R8 name: (painter, contentDescription, modifier, contentScale, changed); the overlay's restart block has the same shape.
package i0

class i_2(
    @JvmField val painter: Any?,
    @JvmField val contentDescription: Any?,
    @JvmField val modifier: Any?,
    @JvmField val contentScale: Any?,
    @JvmField val changed: Int,
)

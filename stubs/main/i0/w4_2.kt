// Stand-in for compose-animation's AnimatedContent restart lambda under its R8 name (kept, never run by the stand-in runtime).
package i0

class w4_2(
    @JvmField val transition: Any?,
    @JvmField val modifier: Any?,
    @JvmField val transitionSpec: Any?,
    @JvmField val contentAlignment: Any?,
    @JvmField val contentKey: Any?,
    @JvmField val content: Any?,
    @JvmField val changed: Int,
)

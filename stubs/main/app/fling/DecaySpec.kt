// Stand-ins for Compose's fling decay spec and its default friction under the names ResourceHolder (kind 19) uses.
package app.fling

import app.density.ScreenDensity

object FlingDefaults {
    @JvmField val standard: Float = 0.015f
}

class DecaySpec(val friction: Float, val density: ScreenDensity)

// Stand-in for Compose's Density as ResourceHolder's fling constructor takes it (density 1).
package app.density

class ScreenDensity(val density: Float = 1f)

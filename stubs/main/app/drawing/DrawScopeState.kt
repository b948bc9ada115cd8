// Stand-in for a draw scope's state: its draw parameters (density, direction, canvas, time).
package app.drawing

import app.graphics.DrawCanvas
import app.units.DensityScale
import app.units.Direction

class DrawScopeState(@JvmField val params: DrawScopeParams)

class DrawScopeParams(
    @JvmField var density: DensityScale,
    @JvmField var direction: Direction,
    @JvmField var canvas: DrawCanvas,
    @JvmField var timestamp: Long,
)

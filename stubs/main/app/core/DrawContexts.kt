// Stand-in for Compose's DrawContext members under their R8 names as DispatchLambda kind 15 reads them from a draw
// scope's context (SkyHelper's draw-context kind): i() = the canvas, f = the density.
package app.core

import app.drawing.CanvasDrawScope
import app.util.SkyHelper

internal fun SkyHelper.i(): e1.u_2 = getCanvas()

internal val SkyHelper.f: q2.b_2
    get() = (getCurrent() as CanvasDrawScope).drawParams.density

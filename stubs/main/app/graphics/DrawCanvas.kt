// Stand-in for Compose's drawing canvas under the readable name SkyHelper's draw-context kind uses: the R8 Canvas (e1.u_2).
package app.graphics

typealias DrawCanvas = e1.u_2

// Stand-in for a Compose graphics-layer block type under an R8 name in an app package.
package app.dragdrop

open class f_2

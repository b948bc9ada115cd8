// Stand-in for Compose's DrawStyle type under an R8 name in an app package.
package app.drawing

typealias e_2 = g1.e_2

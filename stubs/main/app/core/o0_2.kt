// Stand-in for compose-foundation's Orientation under its R8 name.
package app.core

enum class o0_2 { Vertical, Horizontal }

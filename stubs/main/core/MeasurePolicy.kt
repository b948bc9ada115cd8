// Stand-in for the measure policy app.compose.ComposeNode gives its root: the node it measures for.
package core

class MeasurePolicy(@JvmField val node: Any?, @JvmField val extra: Any?, @JvmField val flags: Int)

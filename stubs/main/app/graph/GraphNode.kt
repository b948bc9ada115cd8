// Stand-in for a state object of the snapshot graph: its current value.
package app.graph

class GraphNode(@JvmField var value: Any?)

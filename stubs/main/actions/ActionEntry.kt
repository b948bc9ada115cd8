// Stand-ins for the library's action entry (an action with its parameters) and the parameter key that ValueComparator's default kind orders by.
package actions

class ActionEntry(val action: Action) {
    class Action(val params: Map<String, Any?>)
}

object Http2Connection {
    const val speedKey: String = "speed"
}

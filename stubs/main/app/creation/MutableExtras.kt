// Stand-in for lifecycle's MutableCreationExtras: a copy of the initial extras that can be added to.
package app.creation

import app.extras.Extras

class MutableExtras(initial: Extras = Extras.Empty) : Extras() {
    override val map: MutableMap<Any, Any?> = LinkedHashMap(initial.map)
}

// Stand-in for lifecycle's CreationExtras: values by key, handed to a view-model factory.
package app.extras

abstract class Extras {
    open val map: MutableMap<Any, Any?> = LinkedHashMap()

    operator fun get(key: Any): Any? = map[key]

    /** the empty extras */
    object Empty : Extras()
}

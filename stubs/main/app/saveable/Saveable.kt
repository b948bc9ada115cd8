// Stand-in for Compose's saveable state registry: value providers by key, and the entry a registration returns.
package app.saveable

class SaveableRegistry {
    @JvmField
    val providers: MutableMap<String, MutableList<Any?>> = LinkedHashMap()
}

interface RegistryEntry

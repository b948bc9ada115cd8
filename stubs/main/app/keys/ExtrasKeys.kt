// Stand-in for lifecycle's ViewModelProvider extras keys: VIEW_MODEL_KEY names the view model's key.
package app.keys

object ExtrasKeys {
    @JvmField
    val VIEW_MODEL_KEY: Any = Any()
}

/*
 * Holds a shared no-argument function object that always returns null.
 */
package app.ui.placeholder

object NullInvoker : () -> Any? {
    override fun invoke(): Any? {
        return null
    }
}

/*
 * Function object that takes no input and always returns true.
 */
package app.core

object TrueLambda : () -> Boolean {
    override fun invoke(): Boolean = true
}

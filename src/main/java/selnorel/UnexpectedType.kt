/*
 * Parse error carrying the type value that was not event.
 */
package selnorel

data class UnexpectedType(val type: String) : SelnoRelError()

/*
 * Parse error carrying the channel value that was not sky.
 */
package selnorel

data class UnexpectedChannel(val channel: String) : SelnoRelError()

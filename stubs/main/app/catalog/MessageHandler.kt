// Stand-in for the string-message handler type that SwitchCallback's default kind calls.
package app.catalog

fun interface MessageHandler {
    fun handle(message: String)
}

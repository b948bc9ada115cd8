// Stand-in for Compose's text-input connection state under the name app.coroutines' text-input files use: its current session.
package app.purchase

class InputConnectionState(@JvmField var session: textfield.InputSession? = null)

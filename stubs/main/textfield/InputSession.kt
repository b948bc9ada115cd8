// Stand-in for Compose's platform text-input session under the readable name the text-input files use.
package textfield

interface InputSession {
    fun endInput(reason: text.TextInputReason)
    fun finishInput(reason: text.TextInputReason)
}

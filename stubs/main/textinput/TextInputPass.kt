// Stand-ins for Compose's text-input event and a pass that applies to it, under the readable names CompositeCancelListener uses.
package textinput

class TextInputEvent

interface TextInputPass {
    fun applyAll(event: TextInputEvent)
}

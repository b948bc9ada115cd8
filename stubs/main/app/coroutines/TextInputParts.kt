// Stand-ins for Compose's handwriting platform bridge (HandwritingPlatform) and its text-input service adapter
// (DrawFilter: the one attached input node) under the names app.coroutines' text-input files use.
// Handwriting is not rebuilt: a gesture is answered as unsupported (3), a preview refused.
package app.coroutines

class HandwritingPlatform {
    companion object {
        @JvmStatic
        fun dispatchGesture(session: textfield.InputSession, gesture: Any?, state: app.purchase.InputConnectionState?, callback: Any?, onText: Any?): Int = 3

        @JvmStatic
        fun previewGesture(session: textfield.InputSession, gesture: Any?, state: app.purchase.InputConnectionState?, signal: Any?): Boolean = false
    }
}

class DrawFilter {
    @JvmField var inputModifier: TextInputModifierNode? = null

    fun detach(node: TextInputModifierNode) {
        if (inputModifier === node) inputModifier = null
    }
}

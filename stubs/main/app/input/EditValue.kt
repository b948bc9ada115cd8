// Stand-in for Compose's TextFieldValue as the selection code reads it.
package app.input

class EditValue(val annotatedText: Text) {
    class Text(val text: String)
}

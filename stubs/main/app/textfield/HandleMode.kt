// Stand-in for Compose's text-field handle state.
package app.textfield

enum class HandleMode { None, Selection, Cursor }

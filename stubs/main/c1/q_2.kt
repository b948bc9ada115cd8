// Stand-in for Compose's FocusRequester under its R8 name (focus is not tracked).
package c1

class q_2 {
    fun requestFocus() {}
}

// Stand-in for the library's Double consumer that SwitchCallback kind 6 hands a value to.
package values

fun interface NumberReceiver {
    fun accept(value: Double)
}

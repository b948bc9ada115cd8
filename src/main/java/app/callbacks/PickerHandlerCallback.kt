package app.callbacks

/** A catalogue row's click (CategoryItemContent): hands the row's result to the list's click. */
class PickerHandlerCallback(private val onClick: b6.c_2, private val result: Any?, private val kind: Int) : b6.a_2 {
    override fun invoke(): Any? = onClick.invoke(result)
}

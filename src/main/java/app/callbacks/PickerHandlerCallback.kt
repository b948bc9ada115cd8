package app.callbacks

/** A catalogue row's click (CategoryItemContent): hands the row's result to the list's click. */
class PickerHandlerCallback(private val onClick: (Any?) -> Any?, private val result: Any?, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = onClick.invoke(result)
}

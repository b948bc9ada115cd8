package callbacks

/** An AndroidView update block; kind 23 (the sky page's WebView) has nothing to update: the page is driven through its bridge. */
class ViewCallback(val kind: Int) : (Any?) -> Any? {
    override fun invoke(view: Any?): Any? = Unit
}

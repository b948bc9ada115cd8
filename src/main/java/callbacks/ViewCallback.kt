package callbacks

/** An AndroidView update block; kind 23 (the sky page's WebView) has nothing to update: the page is driven through its bridge. */
class ViewCallback(val kind: Int) : b6.c_2 {
    override fun invoke(view: Any?): Any? = o5.c0_2.a
}

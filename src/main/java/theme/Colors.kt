package theme

/** The app's colours: the sky's background, the colour WebViewConfigurator gives the page's WebView (0xFF010309). */
object Colors {
    @JvmField
    val skyBackground = e1.o0_2.d(0xFF010309)
}

package app.calvezo

/** The asset router: the [PathRule]s that `BridgeWebViewClient` matches requests against, in order. */
class PathRules(@JvmField val rules: List<PathRule>)

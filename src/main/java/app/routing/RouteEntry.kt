package app.routing

/** One asset route: a path prefix and the handler that serves it. */
class RouteEntry<P, H>(@JvmField val path: P, @JvmField val handler: H)

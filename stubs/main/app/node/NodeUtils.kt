// Stand-ins for Compose's modifier-node helpers PurchaseSuspendLambda kinds 0 and 5 call: the layout node's
// state (its view configuration) and invalidateDraw (nothing is drawn here), and a placed node.
package app.node

interface AppState {
    val viewConfig: Any?
}

interface PlacedNode

object NodeUtils {
    @JvmStatic
    fun getAppState(node: Any?): AppState = node as AppState

    @JvmStatic
    fun invalidate(node: Any?) {}
}

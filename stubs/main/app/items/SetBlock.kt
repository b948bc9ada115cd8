// Stand-in for the snapshot read PurchaseSuspendLambda kind 16 turns into a flow: the resource it reads.
package app.items

import app.animation.ResourceHolder7
import app.sky.ComposableAction

class SetBlock(val resource: ResourceHolder7, val kind: Int) : ComposableAction {
    override fun invoke(): Any? = resource
}

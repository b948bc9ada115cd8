// Stand-in for ComposeUiNode.Companion under its R8 name: b = Constructor, f/e/g/d = measure policy, locals, key hash, modifier setters.
package v1

object j_2 {
    @JvmField
    val b = i_2()

    @JvmField
    val f = h_2 { _, _ -> }

    @JvmField
    val e = h_2 { _, _ -> }

    @JvmField
    val g = h_2 { _, _ -> }

    @JvmField
    val d = h_2 { node, modifier -> node.modifier = modifier }
}

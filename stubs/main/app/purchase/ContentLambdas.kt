// Stand-ins for two R8-merged lambda classes AnimatedContentLambda creates in this package: i1_2 (kind 3: the
// content's measure block) and m1_2 (kind 7: AnimatedVisibility's shouldDispose). Nothing is measured here, and a
// child is disposed once both states are the same.
package app.purchase

class i1_2(@JvmField val kind: Int, @JvmField val captured: Any?) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, measurable: Any?, constraints: Any?): Any? = null
}

class m1_2(@JvmField val kind: Int, @JvmField val captured: Any?) : (Any?, Any?) -> Any? {
    override fun invoke(current: Any?, target: Any?): Any? = current == target
}

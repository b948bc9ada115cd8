// Stand-in for compose-animation's per-state AnimatedContent child under its R8 name: composes the content for its state.
package m

class e_2(
    @JvmField val transition: Any?,
    @JvmField val state: Any?,
    @JvmField val spec: Any?,
    @JvmField val scope: Any?,
    @JvmField val visible: Any?,
    @JvmField val content: Any?,
) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? =
        (content as Function4<Any?, Any?, Any?, Any?, Any?>).invoke(scope, state, composer, 0)
}

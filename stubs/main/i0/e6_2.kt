// Stand-in for compose-animation's AnimatedContent child-content lambda under its R8 name: runs the content for its
// target state.
package i0

class e6_2(
    @JvmField val modifier: Any?,
    @JvmField val targetState: Any?,
    @JvmField val scope: Any?,
    @JvmField val content: t0.a_2,
    @JvmField val kind: Int,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(visibilityScope: Any?, composer: Any?, changed: Any?): Any? = content.invoke(scope, targetState, composer, 0)
}

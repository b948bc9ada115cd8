// Stand-ins for compose-animation's AnimatedContent pieces under the names the animation lambdas use:
// the transition scope (RequestOptions: its content alignment), the measure policy (DrawFilter: its scope),
// the enter/exit modifier's transitions (Http2Settings) and the default specs (AnimationDefaults).
package animation

class RequestOptions(@JvmField val contentAlignment: x0.d_2)

class DrawFilter(@JvmField val transitionScope: RequestOptions)

class Http2Settings(@JvmField val enter: d0, @JvmField val exit: e0)

object AnimationDefaults {
    @JvmField val sizeSpec: n.z0_2 = n.e_2.l(400f, null, 0)
    @JvmField val slideSpec: n.z0_2 = n.e_2.l(400f, null, 0)
}

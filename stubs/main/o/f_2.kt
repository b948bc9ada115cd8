// Stand-in for compose-foundation's AndroidEdgeEffectOverscrollEffect under its R8 name.
package o

class f_2(@JvmField val context: android.content.Context, @JvmField val config: z0_2) : b1_2()

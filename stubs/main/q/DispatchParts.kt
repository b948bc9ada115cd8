// Stand-ins for Compose foundation gesture/text nodes under R8 names (package q) that app.core.DispatchLambda reads:
// d1_2 (H: its holder of the current pointer pass u) and e2_2 (t: its position callback).
package q

class PassHolder(@JvmField var u: t1.r_2? = null)

class d1_2(@JvmField val H: PassHolder = PassHolder())

class e2_2(@JvmField val t: (d1.c_2) -> Any?)

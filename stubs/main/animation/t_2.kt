// Stand-in for compose-animation's ContentTransform under its R8 name: d = its size transform.
package animation

class t_2(@JvmField val d: Any?)

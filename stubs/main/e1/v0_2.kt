// Stand-in for Compose's SolidColor brush under its R8 name.
package e1

class v0_2(@JvmField val a: Long) : s_2()

// Stand-in for compose-foundation's Image measure policy under its R8 name (a = the policy; the stand-in measures nothing).
package o

object k0_2 {
    @JvmField
    val a: Any = Any()
}

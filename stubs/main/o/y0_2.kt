// Stand-in for compose-foundation's NoOpOverscrollEffect under its R8 name: f = the instance.
package o

class y0_2 : b1_2() {
    companion object {
        @JvmField
        val f = y0_2()
    }
}

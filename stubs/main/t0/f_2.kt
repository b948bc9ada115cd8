// Stand-in for Compose's ComposableLambdaKt under its R8 name: b = rememberComposableLambda.
package t0

object f_2 {
    @JvmStatic
    fun b(key: Int, block: Any?, composer: Any?): a_2 = a_2(key, block, true)
}

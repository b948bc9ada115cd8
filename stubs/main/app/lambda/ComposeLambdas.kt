// Stand-in for rememberComposableLambda under the readable name the app's Java pieces call (composableLambda(key, block, composer)), as t0.f_2.b.
package app.lambda

object ComposeLambdas {
    @JvmStatic
    fun composableLambda(key: Int, block: Any?, composer: Any?): t0.a_2 = t0.f_2.b(key, block, composer)
}

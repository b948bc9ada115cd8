// Stand-in for androidx.compose.runtime.internal's composable-lambda factories (readable spelling of t0.a_2/t0.f_2).
package androidx.compose.runtime.internal

fun rememberComposableLambda(key: Int, tracked: Boolean, block: Any): t0.a_2 = t0.a_2(key, block, tracked)

fun composableLambdaInstance(key: Int, tracked: Boolean, block: Any): t0.a_2 = t0.a_2(key, block, tracked)

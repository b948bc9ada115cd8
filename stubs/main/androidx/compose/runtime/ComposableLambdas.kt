// Stand-in for Compose's composable-lambda calling convention: invokes whatever block form the code hands over.
package androidx.compose.runtime

object ComposableLambdas {
    /**
     * Calls [block] with [args] (the lowered form: scope args..., composer, changed). A FunctionN of the
     * right arity is called directly; otherwise a public `invoke` (or R8's `d`) taking all the arguments,
     * or only the leading ones (a readable composable finds the composer through [currentComposer]).
     */
    @Suppress("UNCHECKED_CAST")
    fun invoke(block: Any?, vararg args: Any?): Any? {
        when {
            block == null -> return Unit
            args.size == 2 && block is Function2<*, *, *> -> return (block as Function2<Any?, Any?, Any?>)(args[0], args[1])
            args.size == 3 && block is Function3<*, *, *, *> -> return (block as Function3<Any?, Any?, Any?, Any?>)(args[0], args[1], args[2])
            args.size == 4 && block is Function4<*, *, *, *, *> -> return (block as Function4<Any?, Any?, Any?, Any?, Any?>)(args[0], args[1], args[2], args[3])
        }
        for (count in intArrayOf(args.size, args.size - 2)) {
            if (count < 0) continue
            val method = block!!.javaClass.methods.firstOrNull {
                (it.name == "invoke" || it.name == "d") && it.parameterCount == count
            } ?: continue
            method.isAccessible = true
            return method.invoke(block, *args.copyOf(count))
        }
        throw IllegalArgumentException("cannot call ${block!!.javaClass.name} with ${args.size} arguments")
    }

    /** Calls a root content block: (composer, changed). */
    fun call(block: Any?, composer: Composer, scope: Any?, changed: Int): Any? =
        if (scope == null) invoke(block, composer, changed) else invoke(block, scope, composer, changed)
}

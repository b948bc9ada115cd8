/*
 * Runs content with the composer argument and 0, ignoring d's other arguments, and returns Unit.
 */
package app.ui

class ComposableRoute(@JvmField val content: t0.a_2) : b6.g_2 {
    override fun d(scopeArg: Any?, entryArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as l0.p_2
        content.invoke(composer, 0)
        return Unit
    }
}

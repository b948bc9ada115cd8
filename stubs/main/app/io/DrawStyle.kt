// Stand-in for the image loader's step that app.io.SuspendContinuation resumes: one suspending execute.
package app.io

fun interface DrawStyle {
    suspend fun execute(): Any?
}

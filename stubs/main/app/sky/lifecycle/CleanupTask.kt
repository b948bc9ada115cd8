// Stand-in for the R8-merged dispose callbacks (a DisposableEffect's onDispose) that app.core.DispatchLambda creates
// for its kinds 6, 7 and 13: the code and what it cleans up.
package app.sky.lifecycle

class CleanupTask(@JvmField val kind: Int, @JvmField val target: Any?)

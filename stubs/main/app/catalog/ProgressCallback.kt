// The callback type SceneController.sceneSource holds: told when the page ends a navigateTo (completed, requestId).
package app.catalog

fun interface ProgressCallback {
    operator fun invoke(completed: Boolean, requestId: String?)
}

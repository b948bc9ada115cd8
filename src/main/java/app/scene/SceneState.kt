package app.scene

/** Load state of the sky page: [Loading], [Ready] (the page sent `ready`) or [Failed]. */
sealed class SceneState

/** The page is loading and has not sent `ready` yet. */
object Loading : SceneState()

/** The page sent `ready` and takes commands. */
object Ready : SceneState()

package app.ui

import v4.AppDependencies

/** A mode pill's action: 0 sky, 1 Solar System ("selrarel"), 2 Moon; the scene goes to the page and into the settings. */
class ModeSelectAction(val kind: Int, val bodySelector: f4.f_2, val repository: AppDependencies) : b6.a_2 {
    override fun invoke(): Any {
        repository.sky.setScene(listOf("sky", "selrarel", "moon")[kind], repository.settings)
        return Unit
    }
}

package app.ui

import v4.AppDependencies

/** A mode pill's action: OpenSectionAction (0 sky, 1 Solar System, 2 Moon) with the graph's settings. */
class ModeSelectAction(val kind: Int, val bodySelector: f4.f_2, val repository: AppDependencies) : () -> Any? {
    override fun invoke(): Any = OpenSectionAction(kind, repository.settings, repository).invoke()
}

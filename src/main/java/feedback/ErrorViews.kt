package feedback

import failures.Failure
import v4.AppDependencies

/** The error panel and the close button of a titled panel. */
object ErrorViews {
    /** The failure's reason and a retry button. */
    @JvmStatic
    fun errorPanel(container: AppDependencies, failure: Failure, retry: () -> Any?, onAction: (Any?) -> Any?, composer: l0.p_2, changed: Int) {
        i0.s7.b(failure.reason ?: "", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
        i0.w2_2.i(retry, null, false, null, null, null, details.DetailContent.refreshIcon, composer, 805306368, 510)
    }

    @JvmStatic
    fun closeButton(onClose: () -> Any?, composer: l0.p_2, changed: Int) =
        i0.w2_2.f(onClose, null, false, null, app.ui2.ActionStyles.textStyle, composer, 196608, 30)
}

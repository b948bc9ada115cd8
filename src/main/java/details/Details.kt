package details

import v4.AppDependencies
import app.calibration.SkyPlateRecord

/** Opens a plate's photo in the works viewer: [preview] takes (name, file) when the photo's file exists (kind 1). */
class DetailAction(private val container: AppDependencies, private val record: SkyPlateRecord, private val preview: l0.y0_2, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        container.plateStore.plateImage(record)?.let { preview.value = o5.i_2(record.name, it) }
        return Unit
    }
}

/** The title panel's refresh: the shown failure ([failure]) is cleared, so the title shows again. */
class RefreshAction(private val container: AppDependencies, private val failure: l0.y0_2, private val title: l0.y0_2, private val extra: l0.y0_2) : () -> Any? {
    override fun invoke(): Any? {
        failure.value = null
        return Unit
    }
}

object DetailContent {
    /** The refresh button's icon (placeholder art). */
    @JvmField
    val refreshIcon = t0.a_2(-1874301236, { composer: Any?, _: Any? -> i0.z1_2.b(k1.e_2("Refresh", emptyList()), strings.AppStrings.localized("刷新", "Refresh", strings.AppStrings.language), null, 0L, composer as l0.p_2, 0, 12) }, false)
}

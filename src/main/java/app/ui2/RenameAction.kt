/*
 * Commits a finished edit when invoked as a zero-argument callback, in one of two modes fixed by
 * the constructor used. The rename mode looks up a moon overlay or sky plate by id and writes the
 * trimmed new name. For moon overlays, the write is rolled back if persisting fails. The zoom mode
 * rounds the zoom value, clamps it, writes it back and reports it. Each mode's fields are null in
 * the other, so every `!!` in invoke holds only for the fields its own constructor supplies.
 */
package app.ui2

import v4.AppDependencies
import app.calibration.MoonOverlayRecord
import app.catalog.StateUpdateLambda
import app.sky.images.currentTimestamp
import kotlinx.coroutines.flow.MutableStateFlow
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.MutableFloatState
import kotlin.math.roundToInt

/**
 * Private so that kind and the non-null fields always arrive together: kind 0 comes from the
 * rename constructor and kind 1 from the zoom constructor.
 */
internal class RenameAction private constructor(
    private val kind: Int,
    private val model: AppDependencies?,
    private val renameKind: MutableState<String?>?,
    private val renameId: MutableState<String?>?,
    private val renameText: MutableState<String>?,
    private val onChange: ((Double) -> Unit)?,
    private val onCommit: ((Double) -> Unit)?,
    private val zoom: MutableFloatState?,
    private val changed: MutableState<Boolean>?
) : () -> Unit {

    /**
     * Takes renameId before renameKind, unlike the primary constructor, and passes them on in the
     * primary's order.
     */
    constructor(
        model: AppDependencies,
        renameId: MutableState<String?>,
        renameKind: MutableState<String?>,
        renameText: MutableState<String>
    ) : this(0, model, renameKind, renameId, renameText, null, null, null, null)

    constructor(
        onChange: (Double) -> Unit,
        onCommit: (Double) -> Unit,
        zoom: MutableFloatState,
        changed: MutableState<Boolean>
    ) : this(1, null, null, null, null, onChange, onCommit, zoom, changed)

    override fun invoke() {
    if (kind == 0) {
        // A null id means no rename is open, so nothing happens and renameId is left as it is.
        val editNameId = renameId!!.value
        if (editNameId != null) {
            // Only the exact kind "moon" picks overlays; null or any other kind goes to plates.
            val isMoon = renameKind?.value == "moon"
            val resolvedName = renameText!!.value.trim()
            if (isMoon) {
                val store = model!!.moonStore
                // The compareAndSet loop re-reads and retries if the list changed between read and
                // set, so a concurrent write is not lost. The index from currentOverlays() is
                // reused on this flow's list, so both must keep the same order.
                val moonFlow = store.state as MutableStateFlow<List<MoonOverlayRecord>>
                if (resolvedName.isNotEmpty()) {
                    val index = store.currentOverlays().indexOfFirst { it.id == editNameId }
                    // An unchanged name skips the write, the updatedAt bump and persist: "Luna"
                    // edited to " Luna " trims to "Luna" and changes nothing.
                    if (index >= 0 && store.currentOverlays()[index].name != resolvedName) {
                        // Captured before the write so the rollback restores the old name and the
                        // old updatedAt.
                        val previous = store.currentOverlays()[index]
                        do {
                            val current = moonFlow.value
                            val updated = current.toMutableList()
                            updated[index] = updated[index].copy(name = resolvedName, updatedAt = currentTimestamp())
                        } while (!moonFlow.compareAndSet(current, updated))
                        // Roll the rename back if it could not be saved
                        if (!store.persist()) {
                            do {
                                val current = moonFlow.value
                                val updated = current.toMutableList()
                                updated[index] = previous
                            } while (!moonFlow.compareAndSet(current, updated))
                        }
                    }
                }
            } else {
                // Plates are updated through store.update by id; the index only checks that the
                // plate exists and that its name differs.
                val store = model!!.plateStore
                if (resolvedName.isNotEmpty()) {
                    val index = store.currentPlates().indexOfFirst { it.id == editNameId }
                    if (index >= 0 && store.currentPlates()[index].name != resolvedName) {
                        @Suppress("UNCHECKED_CAST")
                        store.update(editNameId, StateUpdateLambda(resolvedName, 1) as (app.calibration.SkyPlateRecord) -> app.calibration.SkyPlateRecord)
                        store.currentPlates()[index].name == resolvedName
                    }
                }
            }
            // Cleared whenever an id was set, including for blank or unchanged text, which closes
            // the edit.
            renameId.value = null
        }
    } else {
        val cb = onChange!!
        val stop = onCommit!!
        val s = zoom!!
        // Rounds to a whole number, then clamps to 1..30: 7.6 becomes 8.0, 0.3 becomes 1.0 and
        // 42.4 becomes 30.0. roundToInt throws on NaN.
        val limit = s.floatValue.roundToInt().toFloat().coerceIn(1.0f, 30.0f)
        // Written back before the callbacks, so the state already holds the value they receive.
        s.floatValue = limit
        changed!!.value = false
        val d = limit.toDouble()
        // onChange runs before onCommit, and both get the same snapped value.
        cb.invoke(d)
        stop.invoke(d)
    }
}

}

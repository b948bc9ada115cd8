/*
 * Saves prepared images as a solar-system plate for a resolved target and swaps it into the
 * store's records flow. Compare-and-set loops carry out both the swap and any rollback, so records
 * other than the saved and replaced ones stay in the list. Whether the store persists decides the
 * outcome: on success the replaced plate's files are deleted, and on failure EncodeFailed is
 * thrown.
 */
package app.catalog

import app.calibration.SkyPlateTargetKind
import app.calibration.SkyPlateRecord
import app.calibration.SolarSystemRegistry
import app.sky.images.CelestialPlateStore
import app.sky.images.EncodeFailed
import app.sky.images.SkyPlatePreparedImages
import app.sky.images.SolarTargetOccupied
import app.sky.images.UnknownSolarTarget
import app.sky.images.newUuid
import strings.AppStrings

internal class SaveWorker(
    private val owner: SolveUploader,
    private val prepared: SkyPlatePreparedImages,
    private val name: String,
    private val target: String,
    private val overwrite: Boolean,
) {
    suspend operator fun invoke(): SkyPlateRecord {
        val store = owner.store
        val root = store.platesDir
        val state = store.recordsFlow
        val solarId = SolarSystemRegistry.resolveId(target)
        if (!SolarSystemRegistry.isKnownId(solarId)) throw UnknownSolarTarget.INSTANCE
        // Both checks run before any file is written, so a refused save leaves nothing on disk.
        if (store.findSolarPlate(solarId) != null && !overwrite) throw SolarTargetOccupied.INSTANCE

        store.postMessage(
            AppStrings.localized("正在保存 $name", "Saving $name", AppStrings.language),
        )
        val saved = CelestialPlateStore.savePlate(
            prepared = prepared,
            id = newUuid(),
            name = name,
            targetKind = SkyPlateTargetKind.solarSystem,
            solarTarget = solarId,
            docs = store.platesDir,
        )
        // This snapshot lets a rollback put the replaced record back at its old index.
        val previousState = store.currentRecords()
        val previous = store.findSolarPlate(solarId)
        // Atomically put the new record first, dropping the one it replaces
        do {
            val current = state.value
            // Example: records [A, B, C], with B bound to the target, become [N, A, C].
            val kept = if (previous != null) current.filter { it.id != previous.id } else current
        } while (!state.compareAndSet(current, listOf(saved) + kept))

        // On persist failure, undo only this swap (the new record goes, the replaced one returns to
        // its place) and delete the just-written plate files, leaving neither in memory.
        if (!store.persist()) {
            do {
                val current = state.value
                val restored = current.filter { it.id != saved.id }.toMutableList()
                // The index is clamped: if the list shrank meanwhile, an old index of 3 in a
                // two-item list becomes 2.
                if (previous != null) restored.add(previousState.indexOf(previous).coerceIn(0, restored.size), previous)
            } while (!state.compareAndSet(current, restored))
            CelestialPlateStore.deletePlate(saved.id, root)
            throw EncodeFailed.INSTANCE
        }
        // Old files are removed only after persisting succeeded, so a failed save never loses the
        // replaced plate.
        previous?.let { CelestialPlateStore.deletePlate(it.id, root) }
        store.postMessage(saved.statusText())
        return saved
    }
}

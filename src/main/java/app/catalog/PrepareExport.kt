/*
 * Saves prepared sky-plate images as a new deep-sky record with a fresh id and no solar target.
 */
package app.catalog

import app.calibration.SkyPlateTargetKind
import app.calibration.SkyPlateRecord
import app.sky.images.CelestialPlateStore
import app.sky.images.SkyPlatePreparedImages
import app.sky.images.newUuid

internal class PrepareExport(
    private val owner: SolveUploader,
    private val prepared: SkyPlatePreparedImages,
    private val name: String,
) {
    /**
     * The store source is cast to File and used as the docs directory, so a source that is not a
     * File makes the cast throw before savePlate runs.
     */
    suspend operator fun invoke(): SkyPlateRecord =
        CelestialPlateStore.savePlate(
            prepared = prepared,
            id = newUuid(),
            name = name,
            targetKind = SkyPlateTargetKind.deepsky,
            solarTarget = null,
            docs = owner.store.source as java.io.File,
        )
}

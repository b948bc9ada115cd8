package app.celestial.ui

import app.calibration.MoonOverlayPoseCompanion
import app.calibration.MoonOverlayRecord
import app.catalog.MoonStoreException
import app.files.FileHelper
import app.sky.images.MoonOverlayPreparedImages
import app.sky.images.MoonOverlayStore
import app.sky.images.newUuid
import java.io.File
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import strings.AppStrings
import v4.AppDependencies

/**
 * Saves a Moon photo as SceneLoader names it (the logic of catalog/SuspendTask kind 2): at most 32,
 * a grid pose by its place in the list, the list restored and the files dropped when the index
 * can't be saved.
 */
fun AppDependencies.saveMoonOverlay(images: MoonOverlayPreparedImages, name: String): MoonOverlayRecord {
    val repository = moonStore
    val displayName = name.trim()
    @Suppress("UNCHECKED_CAST")
    val overlays = repository.state as MutableStateFlow<List<MoonOverlayRecord>>
    val baseDirectory = repository.source as File
    if (repository.currentOverlays().size >= 32) {
        throw MoonStoreException(AppStrings.localized("月球作品最多 32 张", "Moon photos are limited to 32", AppStrings.language))
    }
    repository.postMessage(AppStrings.localized("正在保存 $displayName", "Saving $displayName", AppStrings.language))
    val id = newUuid()
    val record = MoonOverlayStore.saveOverlay(
        images, id, displayName, MoonOverlayPoseCompanion.fromIndex(repository.currentOverlays().size), baseDirectory,
    )
    val snapshot = repository.currentOverlays()
    overlays.update { it + record }
    if (repository.persist()) {
        repository.postMessage(AppStrings.localized("已保存到月球", "Saved to the Moon", AppStrings.language))
        return record
    }
    overlays.value = snapshot
    FileHelper.delete(MoonOverlayStore.getOverlayDir(id, baseDirectory))
    throw MoonStoreException(
        AppStrings.localized("无法保存本地数据，请检查设备存储空间", "Couldn\u2019t save local data. Check device storage.", AppStrings.language),
    )
}

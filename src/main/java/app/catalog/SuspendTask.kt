/*
 * Bundles coroutine bodies selected by kind, each reading its inputs from owner, first and second.
 * They delete a server job, report a crop, save a Moon overlay, complete navigation transitions,
 * launch two transition tasks, or exchange a login code for a token. The three-argument
 * constructor leaves owner null. Failures surface as MoonStoreException or ExpiredException with
 * localized messages, while kind 0 discards any exception from deleteJob.
 */
package app.catalog

import androidx.compose.runtime.MutableState
import androidx.navigation.NavBackStackEntry
import androidx.navigation.Navigator
import app.util.SkyHelper
import app.calibration.MoonOverlayRecord
import app.calibration.MoonOverlayPoseCompanion
import app.calibration.ImageSize
import app.calibration.SolarCircleCropTransform
import v4.AppDependencies
import app.billing.ExpiredException
import app.files.FileHelper
import app.gestures.PayloadTask
import app.gestures.ScreenTransitions
import strings.AppStrings
import app.sky.images.MoonOverlayPreparedImages
import app.sky.images.MoonOverlayStore
import app.sky.images.newUuid
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.io.File

class SuspendTask(
    val owner: Any?,
    val first: Any?,
    val second: Any?,
    val kind: Int
) : suspend (CoroutineScope) -> Any? {
    constructor(first: Any?, second: Any?, kind: Int) : this(null, first, second, kind)

    /**
     * Selects kind 5, which the else branch handles. The code goes into first and the email into
     * second, and that branch casts them back in the same arrangement.
     */
    constructor(client: SkyHelper, email: String, code: String) : this(client, code, email, 5)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): Any? {
        when (kind) {
            0 -> {

                val uploader = first as SolveUploader
                val value = second as String

                // runCatching discards any failure, so this branch returns Unit whether or not the
                // job was deleted.
                runCatching {

                    uploader.client.deleteJob(value)
                }
                return Unit
            }

            1 -> {

                // owner receives the crop computed for the given image size, with 1.0 as the
                // second argument.
                val value = owner as (Any?) -> Any?

                value.invoke(
                    (first as SolarCircleCropTransform).computeCrop(
                        second as ImageSize,
                        1.0
                    )
                )
                return Unit
            }

            2 -> {

                val target = owner as AppDependencies
                val payload = first as MoonOverlayPreparedImages
                val value = second as String
                val repository = target.moonStore
                // The trimmed name is used both in the progress message and as the saved title.
                val displayName = value.trim()

                val mutableOverlays =
                    repository.state as MutableStateFlow<List<MoonOverlayRecord>>

                val baseDirectory =
                    repository.source as File

                // The limit is checked before any file is written, so a store already holding 32
                // overlays refuses the save.
                if (repository.currentOverlays().size >= 32) {
                    throw MoonStoreException(
                        AppStrings.localized(
                            "月球作品最多 32 张",
                            "Moon photos are limited to 32",
                            AppStrings.language
                        )
                    )
                }

                repository.postMessage(
                    AppStrings.localized(
                        "正在保存 $displayName",
                        "Saving $displayName",
                        AppStrings.language
                    )
                )

                val id = newUuid()

                // The pose index is the count before this overlay is added, so the first overlay
                // gets index 0, the second index 1, and so on.
                val saved =
                    MoonOverlayStore.saveOverlay(
                        prepared = payload,
                        id = id,
                        title = displayName,
                        pose = MoonOverlayPoseCompanion.fromIndex(
                            repository.currentOverlays().size
                        ),
                        docs = baseDirectory
                    )

                // The snapshot is taken after saveOverlay but before the list changes, so it is
                // exactly the list to restore if persisting fails.
                val snapshot =
                    repository.currentOverlays()

                // update applies the append atomically, retrying if another writer changes the
                // flow at the same time.
                mutableOverlays.update { it + saved }

                // Only a true result from persist counts as saved, and only then is the new record
                // returned.
                if (repository.persist()) {
                    repository.postMessage(
                        AppStrings.localized(
                            "已保存到月球",
                            "Saved to the Moon",
                            AppStrings.language
                        )
                    )
                    return saved
                }

                // Saving failed: restore the previous list and drop the files already written
                mutableOverlays.value =
                    snapshot

                FileHelper.delete(
                    MoonOverlayStore.getOverlayDir(
                        id,
                        baseDirectory
                    )
                )

                throw MoonStoreException(
                    AppStrings.localized(
                        "无法保存本地数据，请检查设备存储空间",
                        "Couldn\u2019t save local data. Check device storage.",
                        AppStrings.language
                    )
                )
            }

            3 -> {

                val target = owner as MutableState<Set<NavBackStackEntry>>
                val payload = first as Navigator<*>
                val value = second as List<NavBackStackEntry>

                // An entry is marked complete only when it is in neither the navigator's back
                // stack nor the given list. Entries found in either are left in transition.
                target.value.forEach { entry ->

                    val inBackStack = payload.state.backStack
                        .value.contains(entry)

                    val inList = value.contains(entry)

                    if (!inBackStack && !inList) {

                        payload.state.markTransitionComplete(entry)

                    }

                }
                return Unit
            }

            4 -> {

                val payload = first as ScreenTransitions
                val target = second
                // Both tasks start UNDISPATCHED, running on the caller's thread until their first
                // suspension, so task 1 begins before task 2. Only the second Job is returned.
                scope.launch(
                    start = CoroutineStart.UNDISPATCHED,
                    block = PayloadTask(
                        payload,
                        target,
                        null,
                        1
                    )
                )

                return scope.launch(
                    start = CoroutineStart.UNDISPATCHED,
                    block = PayloadTask(
                        payload,
                        target,
                        null,
                        2
                    )
                )
            }

            else -> {

                val value = owner as SkyHelper

                // Posts the email and code to /billing/login. optString yields an empty string
                // when token is absent, so a missing or blank token raises ExpiredException.
                return JSONObject().put(
                    "email",
                    second as String
                ).put("code", first as String).let { payload ->

                    SkyHelper.postJson(value, "/billing/login", payload)

                }.optString("token").let { token ->

                    if (token.isBlank()) {

                        throw ExpiredException(

                            AppStrings.localized(
                                "验证码不正确或已失效",
                                "The code is incorrect or expired",
                                AppStrings.language
                            )

                        )

                    }

                    token

                }
            }
        }



    }
}

/*
 * Packs several one-argument callbacks into one function object. The constructor's kind picks a
 * branch in invoke, and target and payload carry the values that branch needs, cast back to the
 * types it expects. Each branch also casts p1, so pairing a kind with arguments of the wrong types
 * throws ClassCastException. Kind 0 returns an updated SkyPlateRecord. The other branches post an
 * event, navigate, update options, set accessibility text or remove a queued runnable, and all of
 * them return Unit.
 */
package app.catalog

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.navigation.NavHostController
import app.calibration.SkyPlatePhase
import app.calibration.SkyPlateCalibration
import app.calibration.SkyPlateRecord
import app.calibration.SkySearchResult
import app.calibration.UploadProgress
import app.coroutine.intrinsics.AppUtils
import v4.AppDependencies
import app.events.EventBus
import app.events.EventMessage
import strings.AppStrings
import app.selrarel.compat.CompatHost
import app.ui.ScreenDefaults
import app.sky.SkyUiUtils
import app.webview.WebViewRunnable

class ActionLambda(
    val target: Any?,
    val kind: Int,
    val payload: Any?
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // Any kind outside 0 to 5, negative values included, falls through to the else branch,
        // which expects a CompatHost and a WebViewRunnable.
        when (kind) {
            0 -> {

                val target = target as String
                val payload = payload as SkyPlateCalibration
                val value = p1 as SkyPlateRecord
                // Records a successful solve. target becomes the server job id and payload becomes
                // the calibration, and any earlier error message is cleared.
                return value.copy(
                    serverJobId=target,
                    phase =SkyPlatePhase.success,
                    errorMessage = null,
                    calibration=payload
                )
            }

            1 -> {

                val target = target as String
                val payload = payload as String
                val value = p1 as EventBus

                // The EventMessage is built from target, and payload is passed as the second
                // argument of post.
                value.post(EventMessage(target),payload)
                return Unit
            }

            2 -> {

                val target = target as NavHostController
                val payload = payload as MutableState<String>
                val value = p1 as String

                // The state is written before navigateTo, so the chosen string is already set when
                // the route changes.
                payload.value = value

                ScreenDefaults.navigateTo(target, "pick_target")
                return Unit
            }

            3 -> {

                val target = target as NavHostController
                val payload = payload as AppDependencies
                val value = p1 as SkySearchResult
                // Pops back to home without removing it (inclusive false) and without saving
                // state, then sends the sky view to the result.
                target.popBackStack("home", false, false)
                // A non-empty planetId selects the planet form, which is identified by type
                // planets and the id. Otherwise the object is described by id, name, coordinates
                // and objectType. Both forms use zoom 4.2 and are wrapped as target plus options.
                val targetPayload=when {
                    !value.planetId.isNullOrEmpty() -> {
                        val target= AppUtils.jsonObjectOf(
                            Pair("type","planets"),
                            Pair("id", value.planetId),
                            Pair("name", value.name)
                        )
                        val options= AppUtils.jsonObjectOf(
                            Pair("zoom",4.2)
                        )
                        AppUtils.jsonObjectOf(Pair("target",target), Pair("options",options))
                    }
                    else -> {
                        val target= AppUtils.jsonObjectOf(
                            Pair("id", value.id),
                            Pair("name", value.name),
                            Pair("raDeg", value.raDeg),
                            Pair("decDeg", value.decDeg),
                            Pair("type", value.objectType)
                        )
                        val options= AppUtils.jsonObjectOf(
                            Pair("zoom",4.2)
                        )
                        AppUtils.jsonObjectOf(Pair("target",target), Pair("options",options))

                    }
                }


                // The navigation-ended callback is installed before the bridge message is sent, so
                // it is already in place when navigateTo goes out.
                payload.sky.onNavigationEnded = ProgressCallback(payload.solver, 1)
                payload.sky.bridge.send(
                    "navigateTo", targetPayload)
                return Unit
            }

            4 -> {

                val target = target as AppDependencies
                val payload = payload as MutableState<String>
                // The zoom may be null and is passed through unchanged, together with the string
                // state, to updateSelrarelOptions.
                val value = p1 as Double?
                SkyUiUtils.updateSelrarelOptions(
                    target, payload,
                    zoom = value
                )
                return Unit
            }

            5 -> {

                val target = target as String
                val payload = payload as State<UploadProgress?>
                val value = p1 as SemanticsPropertyReceiver
                // With no upload progress, the description falls back to target.
                val progress = payload.value
                value.contentDescription = progress?.let { progress ->
                    when (progress.phase) {
                        app.calibration.Phase.preparing -> AppStrings.localized(
                            "\u6b63\u5728\u4fdd\u5b58\u5e76\u538b\u7f29\u56fe\u7247",
                            "Saving and compressing photo",
                            AppStrings.language
                        )

                        // For example, 512 of 2048 bytes gives 0.25 and so 25 percent. A
                        // totalBytes of zero or less reports 0 instead of dividing, and bytesSent
                        // above totalBytes caps at 100.
                        app.calibration.Phase.uploading -> {
                            // Share of bytes sent, clamped to 0..1 and shown as a whole percentage
                            val percent = ((if (progress.totalBytes <= 0L) 0.0
                            else (progress.bytesSent.toDouble() / progress.totalBytes).coerceIn(0.0, 1.0)) * 100).toInt()
                            AppStrings.localized(
                                "\u6b63\u5728\u4e0a\u4f20\uff0c$percent \u767e\u5206\u6bd4",
                                "Uploading, $percent percent",
                                AppStrings.language
                            )
                        }

                        app.calibration.Phase.finishing -> AppStrings.localized(
                            "\u5373\u5c06\u5b8c\u6210\u4e0a\u4f20",
                            "Finishing upload",
                            AppStrings.language
                        )
                    }
                } ?: target
                return Unit
            }

            else -> {

                val target = target as CompatHost
                val payload = payload as WebViewRunnable

                // Cancels runs of payload still queued on the host's handler; a run already
                // executing is not stopped.
                target.handler.removeCallbacks(payload)
                return Unit
            }
        }



    }
}

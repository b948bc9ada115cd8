/*
 * Groups stateless callbacks chosen by kind: SkyPlateRecord updates, navigation option builders,
 * horizontal screen transitions, list item keys, a circular mask drawn over a DrawScope, and Json
 * configuration blocks. Transition kinds 6 to 9 create nested NavigationLambda instances as their
 * offset functions, so those kinds rely on kinds 10 to 12 remaining integer mappers. Each branch
 * casts its receiver to the type it needs, so a mismatched argument throws ClassCastException.
 * Kinds 3, 23, 24 and 27 ignore the receiver and return Unit.
 */
package app.catalog

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.navigation.NavOptionsBuilder
import app.calibration.SkyPlatePhase
import app.calibration.MoonOverlayRecord
import app.calibration.SkyPlateRecord
import app.calibration.SkySearchResult
import app.sky.images.currentTimestamp
import app.ui.ScreenDefaults
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.JsonObject

class NavigationLambda(
    val kind: Int
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: Any?): Any? {
        when (kind) {
            0 -> {

                val value = receiver as SkyPlateRecord

                // Moves the record to processing and keeps every other field.
                return value.copy(
                    phase = SkyPlatePhase.processing
                )
            }

            1 -> {

                val value = receiver as SkyPlateRecord

                // Refreshes only updatedAt, using currentTimestamp().
                return value.copy(
                    updatedAt = currentTimestamp()
                )
            }

            2 -> {

                val value = receiver as SkyPlateRecord

                // Marks success and clears the error. Unlike ActionLambda kind 0, it leaves the
                // job id and calibration untouched.
                return value.copy(
                    phase = SkyPlatePhase.success,
                    errorMessage = null
                )
            }

            3 -> {

                return Unit
            }

            4 -> {

                // Identity function: returns the receiver unchanged.
                return receiver
            }

            5 -> {

                val value = receiver as NavOptionsBuilder

                // launchSingleTop keeps a second copy of the destination from being stacked when
                // it is already on top.
                value.launchSingleTop = true

                return Unit
            }

            6 -> {

                // Enter transition: starts one full width to the right, because kind 10 returns
                // the width unchanged, and slides in while fading in.
                return slideInHorizontally(
                    animationSpec = ScreenDefaults.largeSize,
                    initialOffsetX = NavigationLambda(10) as (Int) -> Int
                ).plus(fadeIn(ScreenDefaults.mediumSize))
            }

            7 -> {

                // Exit transition: slides left by a fifth of the width through kind 11 while
                // fading out. For a 1080-pixel width, the target offset is -216.
                return slideOutHorizontally(
                    animationSpec = ScreenDefaults.largeSize,
                    targetOffsetX = NavigationLambda(11) as (Int) -> Int
                ).plus(fadeOut(ScreenDefaults.smallSize))
            }

            8 -> {

                // Pop-enter transition: starts a fifth of a width to the left through kind 12 and
                // slides into place.
                return slideInHorizontally(
                    animationSpec = ScreenDefaults.largeSize,
                    initialOffsetX = NavigationLambda(12) as (Int) -> Int
                ).plus(fadeIn(ScreenDefaults.mediumSize))
            }

            9 -> {

                // Pop-exit transition: leaves to the right by the full width through kind 10.
                return slideOutHorizontally(
                    animationSpec = ScreenDefaults.largeSize,
                    targetOffsetX = NavigationLambda(10) as (Int) -> Int
                ).plus(fadeOut(ScreenDefaults.smallSize))
            }

            10 -> {

                return receiver as Int
            }

            11 -> {

                // Integer division truncates toward zero, so a width of 1082 gives -216.
                return -(receiver as Int) / 5
            }

            12 -> {

                return -(receiver as Int) / 5
            }

            13 -> {

                val value = receiver as NavOptionsBuilder

                // Pops everything up to and including upload before navigating, so back does not
                // return to the upload screen. Single top again prevents a duplicate destination.
                value.popUpTo("upload") {

                    inclusive = true
                }
                value.launchSingleTop = true

                return Unit
            }

            14 -> {

                // Kinds 14 and 15 give routes that switch without animation.
                return EnterTransition.None
            }

            15 -> {

                return ExitTransition.None
            }

            16 -> {

                // Kinds 16 to 18 produce list item keys. Kind 18 joins the id and category name
                // with no separator, so id a1 with category Star yields a1Star.
                return (receiver as MoonOverlayRecord).id
            }

            17 -> {

                return (receiver as SkyPlateRecord).id
            }

            18 -> {

                return (receiver as SkySearchResult).let { result -> "${result.id}${result.category.name}" }
            }

            // Kinds 19 to 22 are kotlinx.serialization's own lambdas (descriptor builders and the
            // "key":value form of JsonObject.toString), written against its public API.
            19, 20, 21 -> return Unit.also { receiver as ClassSerialDescriptorBuilder }

            // The key is quoted through JsonPrimitive, so key ra with value 1.5 gives "ra":1.5.
            22 -> return (receiver as Map.Entry<*, *>).let { JsonPrimitive(it.key as String).toString() + ":" + it.value }

            23 -> {

                return Unit
            }

            24 -> {

                return Unit
            }

            // A safe cast: it returns null instead of throwing when the receiver is not a
            // CoroutineDispatcher.
            25 -> return receiver as? CoroutineDispatcher
            26 -> {

                val value = receiver as DrawScope
                // The circle uses the largest centered square. For a 1200 by 800 area, min is 800,
                // left is 200 and top is 0, so the oval spans 200,0 to 1000,800.
                val min = minOf(value.size.width, value.size.height)

                val left = (value.size.width - min) / 2f

                val top = (value.size.height - min) / 2f

                val right = left + min

                val bottom = top + min

                // Full-size rectangle with a circular hole cut out by the even-odd fill
                val path = Path().apply {

                    fillType = PathFillType.EvenOdd

                    addRect(
                        Rect(
                            0.0F, 0.0F, value.size.width,
                            value.size.height
                        )
                    )

                    addOval(Rect(left, top, right, bottom))
                }
                // Dims the area outside the circle at 0.58 alpha, then strokes a gray ring near
                // the circle's edge.
                value.drawPath(path, Color.Black.copy(alpha = 0.58F))
                value.drawCircle(

                    color = Color.Gray.copy(alpha = 0.92F),
                    radius = min / 2f - value.B(1),
                    center = Offset(
                        value.size.width / 2f,
                        value.size.height / 2f
                    ),
                    style = Stroke(width = value.B(2))
                )
                return Unit
            }

            27 -> {

                return Unit
            }

            28 -> {

                val value = receiver as JsonBuilder

                // Lets decoding skip JSON fields that the target class does not declare.
                value.ignoreUnknownKeys = true

                return Unit
            }

            else -> {

                val value = receiver as JsonBuilder

                // Any kind not listed above lands here. It also pretty-prints and encodes default
                // values, so properties left at their defaults still appear in the output.
                value.ignoreUnknownKeys = true

                value.prettyPrint = true

                value.encodeDefaults = true

                return Unit
            }
        }



    }
}

/*
 * Provides shared top-level helpers: lazily built Material icon vectors, arithmetic that packs
 * layout bounds into one Long, path checks for in-app asset URLs, bit packing for key events and
 * text units, small numeric and byte checks, coroutine helpers, and several composable screens
 * built on a raw composer. The constraint helpers chain together: constraintsOf validates,
 * packConstraints encodes, bitsNeeded sizes the fields, and finalConstraints uses
 * maxAllowedForSize so that width and height fit together. Each composable follows the same order:
 * open a group, build a dirty mask from the changed flags, either call composer.N() or compose the
 * body, then attach a restart lambda built from the original arguments. The icon getters share
 * module-level cache variables, and submitUpload is the entry point that launches the upload task.
 */
@file:JvmName("UiHelpers")
@file:JvmMultifileClass
@file:Suppress("UNCHECKED_CAST")

package app.util2

import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.os.Build
import android.view.KeyEvent
import android.view.View
import android.view.Window
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.materialIcon
import androidx.compose.material.icons.materialPath
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.datastore.preferences.protobuf.m0_2
import app.calibration.SkySearchResult
import app.calibration.ImageSize
import app.calibration.Offset
import app.calibration.SolarCircleCropTransform
import app.calibration.CatalogCategory
import app.calibration.SolarSystemRegistry
import app.calibration.UploadProgress
import app.about.ProStatus
import e1.x_2
import i0.r3_2
import i0.s7
import i0.w2_2
import i0.w4_2
import i0.x6_2
import i0.y7
import i0.z7
import app.ui2.CatalogPickerPage
import k1.b0_2
import k1.d0
import k1.g_2
import k1.z_2
import app.settings2.PhotoAlignerFrame
import l0.e0
import l0.l_2
import l0.p_2
import l0.s0_2
import l0.y0_2
import animation.h_2
import animation.k0_2
import animation.t_2
import m6.w_2
import n.o1_2
import n.s1
import n.w1_2
import app.celestial.ui.PendingUpload
import o.a1_2
import o.b1_2
import o.s_2
import o.z0_2
import org.json.JSONObject
import app.core.e1_2
import app.core.o0_2
import t0.f_2
import v1.j_2
import v4.AppDependencies
import w1.i1_2
import strings.AppStrings
import y.h0_2
import java.io.Serializable
import java.net.URI
import java.util.LinkedHashSet
import java.util.Locale
import java.util.regex.Pattern
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Cache for the ArrowBack getter. It stays null until the first read, and it is a public var, so
 * setting it back to null makes the next read build a new vector.
 */
var arrowBackIcon: ImageVector? = null

/**
 * Returns the cached vector when present; otherwise it builds the path once and stores it. The
 * path traces a left-pointing arrow: a shaft from x 20 to 7.83 between y 11 and 13, and a head
 * whose tip is at (4, 12).
 */
val Icons.AutoMirrored.Filled.ArrowBack: ImageVector
    get() {
        if (arrowBackIcon != null) {
            return arrowBackIcon!!
        }
        // autoMirror = true lets the icon be flipped horizontally in right-to-left layouts. The
        // Outlined.DarkMode and Outlined.Search icons below leave it off, so they draw the same in
        // every direction.
        arrowBackIcon = materialIcon(name = "AutoMirrored.Filled.ArrowBack", autoMirror = true) {
            materialPath {
                moveTo(20.0f, 11.0f)
                horizontalLineTo(7.83f)
                lineToRelative(5.59f, -5.59f)
                lineTo(12.0f, 4.0f)
                lineToRelative(-8.0f, 8.0f)
                lineToRelative(8.0f, 8.0f)
                lineToRelative(1.41f, -1.41f)
                lineTo(7.83f, 13.0f)
                horizontalLineTo(20.0f)
                verticalLineToRelative(-2.0f)
                close()
            }
        }
        return arrowBackIcon!!
    }

/**
 * Cache for the OpenInNew getter, filled on first read in the same way as arrowBackIcon.
 */
var openInNewIcon: ImageVector? = null

/**
 * Builds two closed subpaths: a square frame from (3, 3) to (21, 21) with rounded corners and a
 * gap at the top-right, and a diagonal arrow from (14, 3) whose head sits in that gap.
 */
val Icons.AutoMirrored.Outlined.OpenInNew: ImageVector
    get() {
        if (openInNewIcon != null) {
            return openInNewIcon!!
        }
        openInNewIcon = materialIcon(name = "AutoMirrored.Outlined.OpenInNew", autoMirror = true) {
            materialPath {
                moveTo(19.0f, 19.0f)
                horizontalLineTo(5.0f)
                verticalLineTo(5.0f)
                horizontalLineToRelative(7.0f)
                verticalLineTo(3.0f)
                horizontalLineTo(5.0f)
                curveToRelative(-1.11f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
                verticalLineToRelative(14.0f)
                curveToRelative(0.0f, 1.1f, 0.89f, 2.0f, 2.0f, 2.0f)
                horizontalLineToRelative(14.0f)
                curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                verticalLineToRelative(-7.0f)
                horizontalLineToRelative(-2.0f)
                verticalLineToRelative(7.0f)
                close()
                moveTo(14.0f, 3.0f)
                verticalLineToRelative(2.0f)
                horizontalLineToRelative(3.59f)
                lineToRelative(-9.83f, 9.83f)
                lineToRelative(1.41f, 1.41f)
                lineTo(19.0f, 6.41f)
                verticalLineTo(10.0f)
                horizontalLineToRelative(2.0f)
                verticalLineTo(3.0f)
                horizontalLineToRelative(-7.0f)
                close()
            }
        }
        return openInNewIcon!!
    }

var spareIcon: ImageVector? = null

/**
 * Cache for the DarkMode getter, filled on first read.
 */
var darkModeIcon: ImageVector? = null

/**
 * Builds an inner crescent outline and an outer outline whose notch is cut by relative curves, so
 * the outline form of the crescent is left between them.
 */
val Icons.Outlined.DarkMode: ImageVector
    get() {
        if (darkModeIcon != null) {
            return darkModeIcon!!
        }
        darkModeIcon = materialIcon(name = "Outlined.DarkMode") {
            materialPath {
                moveTo(9.37f, 5.51f)
                curveTo(9.19f, 6.15f, 9.1f, 6.82f, 9.1f, 7.5f)
                curveToRelative(0.0f, 4.08f, 3.32f, 7.4f, 7.4f, 7.4f)
                curveToRelative(0.68f, 0.0f, 1.35f, -0.09f, 1.99f, -0.27f)
                curveTo(17.45f, 17.19f, 14.93f, 19.0f, 12.0f, 19.0f)
                curveToRelative(-3.86f, 0.0f, -7.0f, -3.14f, -7.0f, -7.0f)
                curveTo(5.0f, 9.07f, 6.81f, 6.55f, 9.37f, 5.51f)
                close()
                moveTo(12.0f, 3.0f)
                curveToRelative(-4.97f, 0.0f, -9.0f, 4.03f, -9.0f, 9.0f)
                reflectiveCurveToRelative(4.03f, 9.0f, 9.0f, 9.0f)
                reflectiveCurveToRelative(9.0f, -4.03f, 9.0f, -9.0f)
                curveToRelative(0.0f, -0.46f, -0.04f, -0.92f, -0.1f, -1.36f)
                curveToRelative(-0.98f, 1.37f, -2.58f, 2.26f, -4.4f, 2.26f)
                curveToRelative(-2.98f, 0.0f, -5.4f, -2.42f, -5.4f, -5.4f)
                curveToRelative(0.0f, -1.81f, 0.89f, -3.42f, 2.26f, -4.4f)
                curveTo(12.92f, 3.04f, 12.46f, 3.0f, 12.0f, 3.0f)
                lineTo(12.0f, 3.0f)
                close()
            }
        }
        return darkModeIcon!!
    }

/**
 * Cache for the Search getter, filled on first read.
 */
var searchIcon: ImageVector? = null

/**
 * The first subpath is the lens rim, centered on (9.5, 9.5) with radius 6.5, plus the handle that
 * runs to about (20.49, 19). The second subpath is a circle of radius 4.5 that hollows out the
 * lens.
 */
val Icons.Outlined.Search: ImageVector
    get() {
        if (searchIcon != null) {
            return searchIcon!!
        }
        searchIcon = materialIcon(name = "Outlined.Search") {
            materialPath {
                moveTo(15.5f, 14.0f)
                horizontalLineToRelative(-0.79f)
                lineToRelative(-0.28f, -0.27f)
                curveTo(15.41f, 12.59f, 16.0f, 11.11f, 16.0f, 9.5f)
                curveTo(16.0f, 5.91f, 13.09f, 3.0f, 9.5f, 3.0f)
                reflectiveCurveTo(3.0f, 5.91f, 3.0f, 9.5f)
                reflectiveCurveTo(5.91f, 16.0f, 9.5f, 16.0f)
                curveToRelative(1.61f, 0.0f, 3.09f, -0.59f, 4.23f, -1.57f)
                lineToRelative(0.27f, 0.28f)
                verticalLineToRelative(0.79f)
                lineToRelative(5.0f, 4.99f)
                lineTo(20.49f, 19.0f)
                lineToRelative(-4.99f, -5.0f)
                close()
                moveTo(9.5f, 14.0f)
                curveTo(7.01f, 14.0f, 5.0f, 11.99f, 5.0f, 9.5f)
                reflectiveCurveTo(7.01f, 5.0f, 9.5f, 5.0f)
                reflectiveCurveTo(14.0f, 7.01f, 14.0f, 9.5f)
                reflectiveCurveTo(11.99f, 14.0f, 9.5f, 14.0f)
                close()
            }
        }
        return searchIcon!!
    }

/**
 * Builds a scroll modifier for state. The overscroll object comes from the composition locals when
 * a config is present, and otherwise falls back to o.y0_2.f.
 */
fun rememberOrientedScrollable(
    modifier: x0.q_2,
    state: e1_2,
    orientation: o0_2,
    enabled: Boolean,
    flingBehavior: q.j_2?,
    interactionSource: r.i_2?,
    composer: p_2
): x0.q_2 {
    val context = composer.l(AndroidCompositionLocals_androidKt.b) as Context
    val config = composer.l(a1_2.a) as z0_2?
    val overscroll: b1_2
    if (config != null) {
        composer.S(1586021609)
        // Kotlin's Boolean or evaluates both operands, so composer.g runs for both context and
        // config on every pass, and the remembered o.f_2 is rebuilt if either one differs.
        val changed = composer.g(context) or composer.g(config)
        var remembered = composer.J()
        if (changed || remembered === l_2.a) {
            remembered = o.f_2(context, config)
            composer.c0(remembered)
        }
        overscroll = remembered as o.f_2
        composer.q(false)
    } else {
        // This branch also calls composer.S and composer.q(false) in a pair, like the other
        // branch, so both paths make the same number of calls even though nothing is remembered
        // here.
        composer.S(1586120933)
        composer.q(false)
        overscroll = o.y0_2.f
    }
    val vertical = o0_2.Vertical
    // Vertical scrolling adds s_2.c and horizontal scrolling adds s_2.b, and the result of
    // overscroll.f() is chained after that, so the order of modifiers is fixed.
    val combined = modifier.j(if (orientation == vertical) s_2.c else s_2.b).j(overscroll.f())
    // Horizontal scrolling is reversed in right-to-left layouts.
    val reverseDirection = !((composer.l(i1_2.l) as q2.k_2) == q2.k_2.Rtl && orientation != vertical)
    // The value passed as reverseDirection is false only for a horizontal scroller in an Rtl
    // layout. For example, vertical in any layout gives true, horizontal in Ltr gives true, and
    // horizontal in Rtl gives false.
    return androidx.compose.foundation.gestures.a_2.c(
        combined,
        state,
        orientation,
        overscroll,
        enabled,
        reverseDirection,
        flingBehavior,
        interactionSource
    )
}

/**
 * Compare two values with a null check
 */
fun compareNullable(a: Comparable<*>?, b: Comparable<*>?): Int {
    // The identity check comes first, so two nulls or the same object compare as 0 without calling
    // compareTo. Null sorts before any value, so compareNullable(null, 3) is -1 and
    // compareNullable(3, null) is 1.
    if (a === b) return 0
    if (a == null) return -1
    if (b == null) return 1
    // a is cast to Comparable<Any>, so comparing values of unrelated types, such as a String with
    // an Int, throws ClassCastException.
    return (a as Comparable<Any>).compareTo(b)
}

/**
 * The receiver is a packed constraints value. The getters k, i, j and h supply the values passed
 * on as minWidth, maxWidth, minHeight and maxHeight.
 */
fun Long.offset(
    horizontal: Int = 0,
    vertical: Int = 0
): Long {
    // Each bound is shifted and then raised to at least 0, so large negative offsets collapse to
    // zero. For example, min 10 and max 50 with horizontal -20 give min 0 and max 30.
    val minWidth = (q2.a_2.k(this) + horizontal).coerceAtLeast(0)
    // An Int.MAX_VALUE maximum means unbounded and is kept as it is, so an offset never turns it
    // into a finite value.
    val maxWidth = if (q2.a_2.i(this) != Int.MAX_VALUE) {
        (q2.a_2.i(this) + horizontal).coerceAtLeast(0)
    } else {
        q2.a_2.i(this)
    }
    val minHeight = (q2.a_2.j(this) + vertical).coerceAtLeast(0)
    val maxHeight = if (q2.a_2.h(this) != Int.MAX_VALUE) {
        (q2.a_2.h(this) + vertical).coerceAtLeast(0)
    } else {
        q2.a_2.h(this)
    }
    // Both bounds move by the same amount before clamping, so min stays at or below max. Very
    // large results can still be rejected by packConstraints.
    return constraintsOf(
        minWidth,
        maxWidth,
        minHeight,
        maxHeight
    )
}

fun constrainWidth(value: Long, width: Int): Int {
    return k7.a_2.q(width, q2.a_2.k(value), q2.a_2.i(value))
}

fun constrainHeight(value: Long, height: Int): Int {
    return k7.a_2.q(height, q2.a_2.j(value), q2.a_2.h(value))
}

/**
 * size holds the width in its high 32 bits and the height in its low 32 bits. Each half goes
 * through k7.a_2.q with the matching bounds, and the two results are recombined by k7.a_2.b.
 */
fun constrainSize(constraints: Long, size: Long): Long {
    return k7.a_2.b(
        k7.a_2.q((size shr 32).toInt(), q2.a_2.k(constraints), q2.a_2.i(constraints)),
        k7.a_2.q((size and 0xffffffffL).toInt(), q2.a_2.j(constraints), q2.a_2.h(constraints))
    )
}

/**
 * Each bound of other is passed through k7.a_2.q with the width bounds or height bounds of
 * constraints. The four results then go through constraintsOf, so they are validated and packed
 * again.
 */
fun constrainConstraints(constraints: Long, other: Long): Long {
    return constraintsOf(
        k7.a_2.q(q2.a_2.k(other), q2.a_2.k(constraints), q2.a_2.i(constraints)),
        k7.a_2.q(q2.a_2.i(other), q2.a_2.k(constraints), q2.a_2.i(constraints)),
        k7.a_2.q(q2.a_2.j(other), q2.a_2.j(constraints), q2.a_2.h(constraints)),
        k7.a_2.q(q2.a_2.h(other), q2.a_2.j(constraints), q2.a_2.h(constraints))
    )
}

/**
 * The && binds tighter than ||, so maxWidth becomes unbounded either when lines don't wrap and
 * overflowMode is not 2, or when q2.a_2.e(constraints) is false.
 */
fun finalConstraints(constraints: Long, wrapLines: Boolean, overflowMode: Int, intrinsicWidth: Float): Long {
    var maxWidth = if (!wrapLines && overflowMode != 2 || !q2.a_2.e(constraints)) {
        Int.MAX_VALUE
    } else {
        q2.a_2.i(constraints)
    }
    // When the minimum width differs from maxWidth, the rounded intrinsic width is passed with
    // those bounds to k7.a_2.q, and the result replaces maxWidth.
    if (q2.a_2.k(constraints) != maxWidth) {
        maxWidth = k7.a_2.q(h0_2.l(intrinsicWidth), q2.a_2.k(constraints), maxWidth)
    }
    val maxHeight = q2.a_2.h(constraints)
    // The two constants give 0, so the packed minimum width is always 0 whatever constraints held.
    val minWidth = Math.min(0, 262142)
    // Capping at 262142 keeps the value below the 262143 at which maxAllowedForSize throws, so
    // that call cannot fail here.
    val cappedMaxWidth = if (maxWidth == Int.MAX_VALUE) Int.MAX_VALUE else Math.min(maxWidth, 262142)
    // An unbounded width is measured as 0, which allows the largest height. For example, a width
    // of 1000 gives 262142, 10000 gives 65534, 40000 gives 32766 and 100000 gives 8190.
    val heightLimit = maxAllowedForSize(if (cappedMaxWidth == Int.MAX_VALUE) minWidth else cappedMaxWidth)
    val cappedMaxHeight = if (maxHeight != Int.MAX_VALUE) Math.min(heightLimit, maxHeight) else Int.MAX_VALUE
    // The minimum height is min(heightLimit, 0), which is 0 because heightLimit is always
    // positive. The maximum height keeps its unbounded value or is limited to heightLimit.
    return constraintsOf(minWidth, cappedMaxWidth, Math.min(heightLimit, 0), cappedMaxHeight)
}

/**
 * Validates and packs the given constraints so they can be used as a single value.
 *
 * @param minWidth the minimum width.
 * @param maxWidth the maximum width.
 * @param minHeight the minimum height.
 * @param maxHeight the maximum height.
 * @throws IllegalArgumentException if [minWidth] or [minHeight] is negative.
 * @throws IllegalArgumentException if [maxWidth] is less than [minWidth] or [maxHeight] is less than [minHeight].
 */
fun constraintsOf(
    minWidth: Int = 0,
    maxWidth: Int = Int.MAX_VALUE,
    minHeight: Int = 0,
    maxHeight: Int = Int.MAX_VALUE
): Long {
    // The order checks are made in matters: with minWidth -5 and maxWidth -10, the first require
    // fails with the maxWidth message before the negative check is reached. packConstraints can
    // still throw its own IllegalArgumentException for sizes too large to encode.
    require(maxWidth >= minWidth) {
        "maxWidth($maxWidth) must be >= than minWidth($minWidth)"
    }
    require(maxHeight >= minHeight) {
        "maxHeight($maxHeight) must be >= than minHeight($minHeight)"
    }
    require(minWidth >= 0 && minHeight >= 0) {
        "minWidth($minWidth) and minHeight($minHeight) must be >= 0"
    }
    return packConstraints(minWidth, maxWidth, minHeight, maxHeight)
}

/**
 * Packs the four bounds into one value; the two low bits select how many bits
 * the width and height fields use.
 */
fun packConstraints(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long {
    // The field width is chosen from the finite maximum, or from the minimum when the maximum is
    // unbounded, because an unbounded maximum is stored as 0 and needs no room.
    val heightValue = if (maxHeight == Int.MAX_VALUE) minHeight else maxHeight
    val heightBits = bitsNeeded(heightValue)
    val widthValue = if (maxWidth == Int.MAX_VALUE) minWidth else maxWidth
    val widthBits = bitsNeeded(widthValue)
    // Width and height together get at most 31 bits. For example, a width of 20000 needs 15 bits
    // and a height of 70000 needs 18, which makes 33, so this throws. Any size of 262143 or more
    // gets 255 bits and always throws.
    if (heightBits + widthBits > 31) {
        throw IllegalArgumentException(
            "Can't represent a width of $widthValue and height of $heightValue in Constraints"
        )
    }
    // Maximums are stored plus one. Int.MAX_VALUE + 1 overflows to Int.MIN_VALUE, whose sign bit
    // makes (x shr 31).inv() equal 0, so an unbounded maximum is stored as 0. A maxWidth of 100
    // gives the mask -1 and is stored as 101.
    val maxWidthValue = maxWidth + 1
    val maxWidthField = maxWidthValue and (maxWidthValue shr 31).inv()
    val maxHeightValue = maxHeight + 1
    val maxHeightField = maxHeightValue and (maxHeightValue shr 31).inv()
    // The focus value names the width class: 13 bits is 0, 15 is 1, 16 is 2 and 18 is 3. The else
    // branch is reached only for the 255 case, which has already thrown.
    val focus = when (widthBits) {
        13 -> 0
        18 -> 3
        15 -> 1
        16 -> 2
        else -> 0
    }
    // For focus 0, 1, 2 and 3 this gives 0, 2, 3 and 5, which is widthBits minus 13 in each case.
    // The height fields therefore start just past the wider width field.
    val shift = ((focus and 2) shr 1) * 3 + ((focus and 1) shl 1)
    // For 13-bit widths the layout is: focus in bits 0-1, min width from bit 2, min height from
    // bit 15, max width from bit 33 and max height from bit 46. Wider widths move both height
    // fields up by shift and shrink them by as much. Minimums need no mask: constraintsOf checks
    // min <= max first, and an unbounded max lets the minimum size the field.
    return (maxWidthField.toLong() shl 33) or
        (focus.toLong() or (minWidth.toLong() shl 2)) or
        (minHeight.toLong() shl (shift + 15)) or
        (maxHeightField.toLong() shl (shift + 46))
}

/**
 * The strict less-than leaves room for the plus one added to maximums. For example, a maximum of
 * 8190 is stored as 8191, which still fits in 13 bits.
 */
fun bitsNeeded(size: Int): Int {
    if (size < 8191) {
        return 13
    }
    if (size < 32767) {
        return 15
    }
    if (size < 65535) {
        return 16
    }
    if (size < 262143) {
        return 18
    }
    return 255
}

/**
 * Pairs each width class with the height bits left over, so the two always add up to 31. A width
 * of 13 bits allows height 262142, 15 allows 65534, 16 allows 32766, and 18 allows 8190.
 */
fun maxAllowedForSize(size: Int): Int {
    if (size < 8191) {
        return 262142
    }
    if (size < 32767) {
        return 65534
    }
    if (size < 65535) {
        return 32766
    }
    if (size >= 262143) {
        throw IllegalArgumentException("Can't represent a size of $size in Constraints")
    }
    return 8190
}

/**
 * An IntArray is widened element by element into a new LongArray. A LongArray is returned as the
 * same instance, not a copy. Any other type, and null, gives null.
 */
fun asLongArray(value: Serializable?): LongArray? {
    if (value is IntArray) {
        val result = LongArray(value.size)
        for (i in value.indices) {
            result[i] = value[i].toLong()
        }
        return result
    }
    if (value is LongArray) {
        return value
    }
    return null
}

/**
 * Walks the children of vectorGroup in order. Each d0 node becomes a new g_2 and each z_2 node
 * becomes a new k1.b_2, inserted into group at the child's own index through group.e. Nodes of any
 * other type are passed over.
 */
fun populateGroup(group: k1.b_2, vectorGroup: z_2) {
    val children = vectorGroup.e
    val size = children.size
    for (index in 0 until size) {
        val node = children[index] as b0_2
        if (node is d0) {
            val path = g_2()
            // The new path takes node.d as c and node.e as b. The remaining writes set fixed
            // values: e and f to true and d to 1.0f.
            path.c = node.d
            path.e = true
            path.c()
            path.h.e(0)
            path.c()
            path.c()
            path.b = node.e
            path.c()
            path.c()
            path.c()
            path.c()
            path.c()
            path.c()
            path.c()
            path.c()
            path.f = true
            path.c()
            path.d = 1.0f
            path.f = true
            path.c()
            path.f = true
            path.c()
            group.e(index, path)
        } else if (node is z_2) {
            // A nested group is filled by the recursive call before it is inserted into its
            // parent, so the recursion goes as deep as the groups are nested. k is set to an empty
            // string, l and m to 1.0f, and f is copied from node.d.
            val child = k1.b_2()
            child.k = ""
            child.c()
            child.n = true
            child.c()
            child.l = 1.0f
            child.n = true
            child.c()
            child.m = 1.0f
            child.n = true
            child.c()
            child.n = true
            child.c()
            child.n = true
            child.c()
            child.n = true
            child.c()
            child.n = true
            child.c()
            child.f = node.d
            child.g = true
            child.c()
            populateGroup(child, node)
            group.e(index, child)
        }
    }
}

/**
 * Tries three rules in order and returns the first match. First, a myskypro URL whose host is app,
 * compared case-insensitively, yields its sanitized path. Second, the same scheme and host with an
 * empty or "/" path yields index.html. Third, an https URL on appassets.androidplatform.net yields
 * its sanitized path, or index.html for an empty or "/" path.
 */
fun resolveAssetPath(url: String): String? {
    var result: String? = null
    val appPath: String? = try {
        val uri = URI(url)
        val scheme = uri.scheme
        if (scheme != null) {
            val lowerScheme = scheme.lowercase(Locale.ROOT)
            if (lowerScheme == "myskypro") {
                val host = uri.host
                if (host != null) {
                    if (host.lowercase(Locale.ROOT) == "app") sanitizePath(uri) else null
                } else {
                    null
                }
            } else {
                null
            }
        } else {
            null
        }
    } catch (e: Exception) {
        null
    }
    if (appPath != null) {
        return appPath
    }
    var uri: URI? = null
    try {
        uri = URI(url)
    } catch (e: Exception) {
    }
    var assetPath = ""
    if (uri != null) {
        val scheme = uri.scheme?.lowercase(Locale.ROOT)
        if (scheme == "myskypro") {
            val host = uri.host?.lowercase(Locale.ROOT)
            if (host == "app") {
                val lower = uri.toString().lowercase(Locale.ROOT)
                if (!lower.contains("%2e") && !lower.contains("%2f") && !lower.contains("%5c")) {
                    val path = uri.path ?: ""
                    if (path.length == 0 || path == "/") {
                        return "index.html"
                    }
                }
            }
        }
    }
    var assetUri: URI? = null
    try {
        assetUri = URI(url)
    } catch (e: Exception) {
    }
    if (assetUri != null) {
        val scheme = assetUri.scheme?.lowercase(Locale.ROOT)
        if (scheme == "https") {
            val host = assetUri.host?.lowercase(Locale.ROOT)
            if (host == "appassets.androidplatform.net") {
                // If sanitizing fails on a non-empty path, for example /x/../y, assetPath is
                // neither empty nor "/", so result stays null.
                val sanitized = sanitizePath(assetUri)
                if (sanitized == null) {
                    val path = assetUri.path
                    if (path != null) {
                        assetPath = path
                    }
                    if (assetPath.length == 0 || assetPath == "/") {
                        result = "index.html"
                    }
                } else {
                    result = sanitized
                }
            }
        }
    }
    return result
}

/**
 * Returns the normalized relative path of [uri], or null when it is empty or
 * contains encoded separators, dot segments, backslashes or NUL characters.
 */
fun sanitizePath(uri: URI): String? {
    // The escape test runs on the whole URI string, so a %2F in the query also rejects the URL,
    // and mixed case such as %2f is caught because of lowercase.
    val lower = uri.toString().lowercase(Locale.ROOT)
    if (!lower.contains("%2e") && !lower.contains("%2f") && !lower.contains("%5c")) {
        val path: String = try {
            // Rebuilding the URI from only scheme, authority and path drops the query and
            // fragment. If that constructor throws, the path of the original uri is used instead.
            URI(uri.scheme, uri.authority, uri.path, null, null).path ?: return null
        } catch (e: Exception) {
            uri.path ?: return null
        }
        if (!path.contains('\u0000')) {
            val segments = ArrayList<String>()
            // Splitting and then dropping empty parts removes doubled and trailing slashes. For
            // example, /a//./b becomes a/b. A single "." is skipped, while "..", "....", or any
            // part containing a backslash makes the whole result null.
            val parts = path.split('/')
            val nonEmpty = ArrayList<String>()
            for (part in parts) {
                if (part.length > 0) {
                    nonEmpty.add(part)
                }
            }
            for (segment in nonEmpty) {
                if (segment != ".") {
                    if (segment != ".." && segment != "...." && !segment.contains('\\')) {
                        segments.add(segment)
                        continue
                    }
                    return null
                }
            }
            // A path with no segments left, such as "/" or "/./", returns null rather than an
            // empty string. resolveAssetPath relies on this to fall through to index.html.
            if (segments.isEmpty()) {
                return null
            }
            return segments.joinToString("/")
        }
    }
    return null
}

fun keyOf(event: KeyEvent): Long {
    return keyOfCode(event.keyCode)
}

/**
 * The key code goes into the high 32 bits and the low half is always 0. For example, key code 4
 * gives 4 shl 32, which is 17179869184.
 */
fun keyOfCode(keyCode: Int): Long {
    return (keyCode.toLong() shl 32) or (0L and 0xffffffffL)
}

/**
 * ACTION_DOWN maps to 2 and ACTION_UP to 1. Every other action maps to 0.
 */
fun keyEventType(event: KeyEvent): Int {
    val action = event.action
    if (action != KeyEvent.ACTION_DOWN) {
        if (action != KeyEvent.ACTION_UP) {
            return 0
        }
        return 1
    }
    return 2
}

/**
 * Both sp builders convert to Float first, so a Double loses precision. They tag the value with 1L
 * shl 32 in the high bits.
 */
fun spFromDouble(value: Double): Long {
    return packTextUnit(value.toFloat(), 4294967296L)
}

fun spFromInt(value: Int): Long {
    return packTextUnit(value.toFloat(), 4294967296L)
}

/**
 * The raw float bits go in the low 32 bits and type is ORed above them. For example, 1.0f has the
 * bits 0x3F800000, so with the sp tag the result is 0x13F800000.
 */
fun packTextUnit(value: Float, type: Long): Long {
    return type or (value.toBits().toLong() and 0xffffffffL)
}

/**
 * Only bits 32 to 39 are tested. Values from spFromInt or spFromDouble have bit 32 set, so they
 * never count as unspecified.
 */
fun isUnspecifiedUnit(value: Long): Boolean {
    return (value and 0xff00000000L) == 0L
}

/**
 * Reads the four corners from e, f, g and h. All eight values must equal d1.a_2.b(topLeft): the b
 * and c values of every corner are checked against it.
 */
fun hasUniformCorners(rect: d1.e_2): Boolean {
    val topLeft = rect.e
    val bottomLeft = rect.h
    val bottomRight = rect.g
    val topRight = rect.f
    val radiusX = d1.a_2.b(topLeft)
    return radiusX == d1.a_2.c(topLeft) && d1.a_2.b(topLeft) == d1.a_2.b(topRight) &&
        d1.a_2.b(topLeft) == d1.a_2.c(topRight) && d1.a_2.b(topLeft) == d1.a_2.b(bottomRight) &&
        d1.a_2.b(topLeft) == d1.a_2.c(bottomRight) && d1.a_2.b(topLeft) == d1.a_2.b(bottomLeft) &&
        d1.a_2.b(topLeft) == d1.a_2.c(bottomLeft)
}

/**
 * first is cast to Comparable<Any>, so a second of an incompatible type throws. On a tie, first is
 * returned.
 */
fun minOfValues(first: q2.e_2, second: Comparable<*>): Comparable<*> {
    if ((first as Comparable<Any>).compareTo(second) <= 0) {
        return first
    }
    return second
}

/**
 * Zero is handled first because the loop below would strip all eight characters and leave an empty
 * string.
 */
fun hexString(value: Int): String {
    if (value == 0) {
        return "0"
    }
    val digits = j7.b_2.a_3
    // Each 4-bit nibble, from most significant to least, indexes j7.b_2.a_3, so the table needs at
    // least 16 entries.
    val chars = charArrayOf(
        digits[(value shr 28) and 0xf],
        digits[(value shr 24) and 0xf],
        digits[(value shr 20) and 0xf],
        digits[(value shr 16) and 0xf],
        digits[(value shr 12) and 0xf],
        digits[(value shr 8) and 0xf],
        digits[(value shr 4) and 0xf],
        digits[value and 0xf]
    )
    var start = 0
    // The loop strips leading '0' characters. For example, 255 has six zero nibbles in front, so
    // start ends at 6 and two characters remain. A negative value has a non-zero top nibble and
    // keeps all eight.
    while (start < 8 && chars[start] == '0') {
        start++
    }
    return chars.concatToString(start, 8)
}

/**
 * Does no bounds check of its own. Indexing outside either array throws
 * ArrayIndexOutOfBoundsException, and a byteCount of 0 returns true without reading anything.
 */
fun arrayRangeEquals(aOffset: Int, bOffset: Int, byteCount: Int, a: ByteArray, b: ByteArray): Boolean {
    for (i in 0 until byteCount) {
        if (a[i + aOffset] != b[i + bOffset]) {
            return false
        }
    }
    return true
}

fun checkOffsetAndCount(size: Long, offset: Long, byteCount: Long) {
    // ORing offset and byteCount is negative when either one is negative, so a single test covers
    // both. Writing size - offset < byteCount avoids computing offset + byteCount, which could
    // overflow. For example, size 10, offset 8 and count 3 give 2 < 3, so it throws.
    if ((offset or byteCount) < 0L || offset > size || size - offset < byteCount) {
        throw ArrayIndexOutOfBoundsException("size=$size offset=$offset byteCount=$byteCount")
    }
}

fun setFitsSystemWindows(window: Window, fits: Boolean) {
    val sdk = Build.VERSION.SDK_INT
    // API 35 and above delegates to b3.a_2.h and API 30 and above to b3.a_2.g. Only older versions
    // change the flags on the decor view directly.
    if (sdk >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
        b3.a_2.h(window, fits)
        return
    }
    if (sdk >= Build.VERSION_CODES.R) {
        b3.a_2.g(window, fits)
        return
    }
    val decorView: View = window.decorView
    val visibility = decorView.systemUiVisibility
    // When fits is true, the bits in 0x700 are cleared, and when it is false they are set. All
    // other visibility bits are kept as they were.
    decorView.systemUiVisibility = if (fits) visibility and 0x700.inv() else visibility or 0x700
}

fun isSet(state: y0_2): Boolean {
    // The cast throws if the state holds null or anything other than a Boolean.
    return state.value as Boolean
}

/**
 * Runs block directly on the calling thread. A throw from it is wrapped in m6.p_2(e, false) and
 * then handled like a returned value.
 */
fun startUndispatched(coroutine: r6.p_2, receiver: r6.p_2, block: (Any?, Any?) -> Any?): Any? {
    val result: Any? = try {
        block(receiver, coroutine)
    } catch (e: Throwable) {
        m6.p_2(e, false)
    }
    var outcome: Any? = COROUTINE_SUSPENDED
    // If block suspended, COROUTINE_SUSPENDED is returned as it is. Otherwise the result goes to
    // coroutine.S.
    if (result !== outcome) {
        val state = coroutine.S(result)
        // If coroutine.S returns m6.y_2.e, the outcome stays COROUTINE_SUSPENDED. An m6.p_2 state
        // has its throwable a rethrown. Any other state is passed through m6.y_2.u to the caller.
        if (state !== m6.y_2.e) {
            if (state is m6.p_2) {
                throw state.a
            }
            outcome = m6.y_2.u(state)
        }
    }
    return outcome
}

/**
 * Suspends until no pointer of the current event is pressed any more.
 */
suspend fun awaitAllPointersUp(scope: p1.c0_2) {
    // Starts from the changes already held in scope.h.u.a, so an empty list, or one where no
    // change has d set, returns without suspending.
    var changes: Any? = scope.h.u.a
    while (true) {
        val list = changes as List<*>
        var pressed = false
        for (i in 0 until list.size) {
            if ((list[i] as p1.s_2).d) {
                pressed = true
                break
            }
        }
        if (!pressed) {
            return
        }
        // Each round suspends for the next event in the p1.j_2.Final pass and checks that event's
        // changes, looping until none has d set.
        val event = suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            scope.a(p1.j_2.Final, continuation)
        }
        changes = (event as p1.i_2).a
    }
}

suspend fun runInPointerScope(scope: p1.d0, block: (Any?, Any?) -> Any?) {
    // Packages block with the continuation's context into q.n0_2 and hands it to scope.F0. The
    // call either suspends or returns directly, depending on what F0 does with the continuation.
    suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
        scope.F0(q.n0_2(continuation.context, block, null), continuation)
    }
}

suspend fun awaitStarted(lifecycle: androidx.lifecycle.m0_2) {
    // Compares lifecycle states by their enum order, so STARTED or any state after it returns at
    // once without registering anything.
    if (lifecycle.i().compareTo(androidx.lifecycle.o_2.STARTED) >= 0) {
        return
    }
    var observer: androidx.lifecycle.LifecycleEventObserver? = null
    try {
        // The observer built by t4.c_2 from the continuation is passed to lifecycle.a.
        suspendCancellableCoroutine<Any?> { continuation ->
            val created = t4.c_2(continuation)
            observer = created
            lifecycle.a(created)
        }
    } finally {
        // The finally block passes the same observer to lifecycle.k whether the wait ends by
        // resuming, by cancellation or by an exception. observer is null only if the suspend block
        // never ran.
        val registered = observer
        if (registered != null) {
            lifecycle.k(registered)
        }
    }
}

fun animatedContent(
    transition: o1_2,
    modifier: x0.q_2,
    transitionSpec: (m.m_2) -> Any?,
    contentAlignment: x0.d_2,
    contentKey: (Any?) -> Any?,
    content: t0.a_2,
    composer: p_2,
    changed: Int
) {
    composer.U(-114689412)
    // Each parameter has a 3-bit slot in dirty, starting at bit 1. When the caller gave no bits
    // for a slot, composer.g or composer.i sets the slot's upper value (4, 32, 256 and so on) or
    // its lower value (2, 16, 128 and so on).
    var dirty = if ((changed and 6) == 0) (if (composer.g(transition)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.g(modifier)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.i(transitionSpec)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.g(contentAlignment)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.i(contentKey)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composer.i(content)) 131072 else 65536)
    }
    // 0x12493 masks bit 0 and the low bit of every slot. The body is replaced by composer.N() only
    // when every slot holds its lower value, bit 0 is clear, and composer.A() returns true.
    if ((0x12493 and dirty) == 74898 && composer.A()) {
        composer.N()
    } else {
        composer.l(i1_2.l)
        val transitionChanged = (dirty and 0xe) == 4
        val empty = l_2.a
        var scopeValue = composer.J()
        if (transitionChanged || scopeValue === empty) {
            scopeValue = m.m_2(transition, contentAlignment)
            composer.c0(scopeValue)
        }
        val contentScope = scopeValue as m.m_2
        var visibleValue = composer.J()
        if (transitionChanged || visibleValue === empty) {
            val list = v0.p_2()
            visibleValue = list
            list.addAll(listOf(transition.a.a()))
            composer.c0(visibleValue)
        }
        val visible = visibleValue as v0.p_2
        var contentMapValue = composer.J()
        if (transitionChanged || contentMapValue === empty) {
            contentMapValue = k.b0_2()
            composer.c0(contentMapValue)
        }
        val contentMap = contentMapValue as k.b0_2
        val current = transition.a
        val target = transition.d
        // The current state must always be in the visible list, so if it is missing the list is
        // reset to contain only that state.
        if (!visible.contains(current.a())) {
            visible.clear()
            visible.add(current.a())
        }
        // Once the current state equals the target, the list collapses to that single state, so
        // content that was animating out is dropped.
        if (current.a() == target.value) {
            if (visible.size != 1 || visible[0] != current.a()) {
                visible.clear()
                visible.add(current.a())
            }
            if (contentMap.e != 1 || contentMap.b(current.a())) {
                contentMap.a()
            }
            contentScope.b = contentAlignment
        }
        // A new target replaces the entry whose contentKey matches its own, or is appended if none
        // matches. For example, with visible [A] and target B, a different key gives [A, B], while
        // the same key gives [B].
        if (current.a() != target.value && !visible.contains(target.value)) {
            val iterator = visible.listIterator()
            var index = 0
            while (true) {
                if (!iterator.hasNext()) {
                    index = -1
                    break
                }
                if (contentKey(iterator.next()) == contentKey(target.value)) {
                    break
                }
                index++
            }
            if (index == -1) {
                visible.add(target.value)
            } else {
                visible[index] = target.value
            }
        }
        // When contentMap.b holds for both the target and the current state, the map is kept.
        // Otherwise it is cleared and refilled with one entry per visible state.
        if (contentMap.b(target.value) && contentMap.b(current.a())) {
            composer.S(915535767)
            composer.q(false)
        } else {
            composer.S(912931457)
            contentMap.a()
            val size = visible.size
            for (i in 0 until size) {
                val stateForContent = visible[i]
                contentMap.i(
                    stateForContent,
                    f_2.b(
                        885640742,
                        m.e_2(transition, stateForContent, transitionSpec, contentScope, visible, content),
                        composer
                    )
                )
            }
            composer.q(false)
        }
        val segment = transition.f()
        val scopeChanged = composer.g(contentScope)
        val specChanged = composer.g(segment) or scopeChanged
        var transformValue = composer.J()
        // transitionSpec is called again only when the segment or the scope object changes, so the
        // same content transform is reused across recompositions of one transition.
        if (specChanged || transformValue === empty) {
            transformValue = transitionSpec(contentScope) as t_2
            composer.c0(transformValue)
        }
        val contentTransform = transformValue as t_2
        val scopeTransition = contentScope.a
        val scopeChangedAgain = composer.g(contentScope)
        var animatingValue = composer.J()
        if (scopeChangedAgain || animatingValue === empty) {
            animatingValue = l0.d_2.K(false, s0_2.i)
            composer.c0(animatingValue)
        }
        val animating = animatingValue as y0_2
        val sizeTransform = l0.d_2.N(contentTransform.d, composer)
        // The animating flag goes false when the scope's transition has settled. It goes true when
        // a size transform is present, and otherwise keeps its last value.
        if (scopeTransition.a.a() == scopeTransition.d.value) {
            animating.value = false
        } else if (sizeTransform.value != null) {
            animating.value = true
        }
        val shouldAnimate = animating.value as Boolean
        var sizeModifier: x0.q_2 = x0.n_2.a
        // The size modifier is built only while the flag is true, and it is remembered keyed on
        // the s1.a animation object.
        if (shouldAnimate) {
            composer.S(249037309)
            val sizeAnimation = s1.a(contentScope.a, w1_2.h, null, composer, 0, 2)
            val animationChanged = composer.g(sizeAnimation)
            var clipValue = composer.J()
            if (animationChanged || clipValue === empty) {
                sizeTransform.value as k0_2?
                clipValue = d6.a_2.w(sizeModifier).j(m.l_2(contentScope, sizeAnimation, sizeTransform))
                composer.c0(clipValue)
            }
            sizeModifier = clipValue as x0.q_2
            composer.q(false)
        } else {
            composer.S(249353726)
            composer.q(false)
        }
        val combined = modifier.j(sizeModifier)
        var policyValue = composer.J()
        // The measure policy is built from the first contentScope and then kept, because there is
        // no key check here, only the check for an empty slot.
        if (policyValue === empty) {
            policyValue = h_2(contentScope)
            composer.c0(policyValue)
        }
        val measurePolicy = policyValue as h_2
        val hash = composer.P
        val locals = composer.n()
        val materialized = x0.a_2.c(composer, combined)
        val constructor = j_2.b
        composer.W()
        if (composer.O) {
            composer.m(constructor)
        } else {
            composer.f0()
        }
        l0.d_2.R(j_2.f, measurePolicy, composer)
        l0.d_2.R(j_2.e, locals, composer)
        val setHash = j_2.g
        if (composer.O || composer.J() != hash) {
            m0_2.v(hash, composer, hash, setHash)
        }
        l0.d_2.R(j_2.d, materialized, composer)
        composer.S(-1491001814)
        val count = visible.size
        // Each visible state gets a group keyed by contentKey(key) through composer.O, so entries
        // with the same key keep their slots. A state with no content lambda still makes the
        // paired composer.S and composer.q calls.
        for (i in 0 until count) {
            val key = visible[i]
            composer.O(1908315325, 0, contentKey(key), null)
            val child = contentMap.e(key) as ((Any?, Any?) -> Any?)?
            if (child == null) {
                composer.S(-971711888)
            } else {
                composer.S(1908317105)
                child(composer, 0)
            }
            composer.q(false)
            composer.q(false)
        }
        composer.q(false)
        composer.q(true)
    }
    val restartScope = composer.u()
    if (restartScope != null) {
        // The restart lambda captures the caller's original changed flags, not the computed dirty
        // mask.
        restartScope.d = w4_2(transition, modifier, transitionSpec, contentAlignment, contentKey, content, changed)
    }
}

/**
 * Builds a result launcher that stays the same object across recompositions. It is wired to the
 * activity result registry by a remembered effect.
 */
fun rememberLauncher(contract: a.a_2, onResult: (Any?) -> Any?, composer: p_2): c.k_2 {
    composer.T(-1408504823)
    l0.d_2.N(contract, composer)
    val currentOnResult = l0.d_2.N(onResult, composer)
    // The key comes from u.i_2.q with the initializer c.d_2.f and is cast to String, so an
    // initializer that returns anything else throws.
    val key = u.i_2.q(arrayOfNulls<Any>(0), null, c.d_2.f, composer, 3072, 6) as String
    composer.T(1418020823)
    var registryOwner = composer.l(c.i_2.a) as e.e_2?
    if (registryOwner == null) {
        var context: Context? = composer.l(AndroidCompositionLocals_androidKt.b) as Context
        // When the composition local gives no owner, the loop walks baseContext through the
        // ContextWrapper chain until it finds an e.e_2. A context that is not a ContextWrapper
        // ends the walk with null, even if it is itself an e.e_2.
        while (true) {
            if (context is ContextWrapper) {
                if (context !is e.e_2) {
                    context = context.baseContext
                    continue
                }
            } else {
                context = null
            }
            registryOwner = context as e.e_2?
            break
        }
    }
    composer.q(false)
    // Without an owner there is no registry to register with, so composing this fails with
    // IllegalStateException.
    if (registryOwner == null) {
        throw IllegalStateException("No ActivityResultRegistryOwner was provided via LocalActivityResultRegistryOwner")
    }
    val registry = (registryOwner as b.n_2).k
    composer.T(-1672765924)
    val empty = l_2.a
    var holderValue = composer.J()
    // The holder and the launcher are created only for an empty slot. The returned launcher
    // therefore stays the same object even when the registry or the contract changes later.
    if (holderValue === empty) {
        holderValue = c.a_2()
        composer.c0(holderValue)
    }
    val holder = holderValue as c.a_2
    composer.q(false)
    composer.T(-1672765850)
    var launcherValue = composer.J()
    if (launcherValue === empty) {
        launcherValue = c.k_2(holder)
        composer.c0(launcherValue)
    }
    val launcher = launcherValue as c.k_2
    composer.q(false)
    composer.T(-1672765582)
    val changed = composer.g(holder) or composer.g(registry) or composer.g(key) or
        composer.g(contract) or composer.g(currentOnResult)
    var effectValue = composer.J()
    // The effect lambda is rebuilt when the holder, the registry, the key, the contract or the
    // current onResult state object differs.
    if (changed || effectValue === empty) {
        effectValue = a0.a_2(holder, registry, key, contract, currentOnResult, 1)
        composer.c0(effectValue)
    }
    val effect = effectValue as (Any?) -> Any?
    composer.q(false)
    val keysChanged = composer.g(registry) or composer.g(key) or composer.g(contract)
    var disposableValue = composer.J()
    // The disposable entry is rebuilt only for changes to the registry, the key or the contract. A
    // new onResult reaches the effect through currentOnResult instead.
    if (keysChanged || disposableValue === empty) {
        disposableValue = e0(effect)
        composer.c0(disposableValue)
    }
    composer.q(false)
    return launcher
}

/**
 * Shows a full-screen surface whose content is an i5.DialogButton built from onClose, the context
 * and a saved state, and routes back presses through a.a_2.b to onClose.
 */
fun fullScreenPanel(onClose: () -> Unit, composer: p_2, changed: Int) {
    composer.U(-1710762094)
    val dirty = changed or (if (composer.i(onClose)) 4 else 2)
    // Mask 3 covers bit 0 and the low bit of onClose's slot. The body is replaced by composer.N()
    // only when that slot holds 2, bit 0 is clear, and composer.A() returns true.
    if ((dirty and 3) == 2 && composer.A()) {
        composer.N()
    } else {
        val context = composer.l(AndroidCompositionLocals_androidKt.b) as Context
        val inputs = arrayOfNulls<Any>(0)
        composer.S(-1489581201)
        var initValue = composer.J()
        if (initValue === l_2.a) {
            initValue = f4.PanelDefaults(2)
            composer.c0(initValue)
        }
        val init = initValue as () -> Any?
        composer.q(false)
        // The saved value comes from u.i_2.q with no inputs and an initializer that is remembered
        // once, so it lasts as long as the composition entry does.
        val saved = u.i_2.q(inputs, null, init, composer, 3072, 6) as y0_2
        // Shifting dirty left by 3 and masking with 0x70 moves onClose's flags into the second
        // slot, matching onClose's position as the second argument.
        a.a_2.b(false, onClose, composer, (dirty shl 3) and 0x70, 1)
        x6_2.a(
            androidx.compose.foundation.layout.c_2.b, null, (composer.l(i0.a1_2.a) as i0.y0_2).n, 0L, 0.0f, 0.0f,
            f_2.b(623173527, i5.DialogButton(onClose, context, saved, 3), composer), composer, 12582918, 122
        )
    }
    val restartScope = composer.u()
    if (restartScope != null) {
        restartScope.d = k5.e_2(onClose, changed, 0)
    }
}

fun overlayContent(
    state: p.k_2,
    onAction: () -> Unit,
    modifier: x0.q_2?,
    onResult: (Any?) -> Any?,
    composer: p_2,
    changed: Int
) {
    composer.U(645832757)
    // The modifier slot is forced to 0x180 and is never compared, so a change of modifier alone
    // does not make this recompose.
    val dirty = if ((changed and 6) == 0) (if (composer.g(state)) 4 else 2) or changed else changed
    var dirtyAll = (if ((changed and 0x30) == 0) dirty or (if (composer.i(onAction)) 32 else 16) else dirty) or 0x180
    if ((changed and 0xc00) == 0) {
        dirtyAll = dirtyAll or (if (composer.i(onResult)) 2048 else 1024)
    }
    var currentModifier = modifier
    if ((dirtyAll and 0x493) == 1170 && composer.A()) {
        composer.N()
    } else {
        val value = state.a.value as p.j_2
        // When the state value is not a p.i_2, nothing is composed. A restart lambda without the
        // modifier is registered and the function returns early.
        if (value !is p.i_2) {
            val restartScope = composer.u()
            if (restartScope != null) {
                restartScope.d = c0.a_2(state, onAction, onResult, changed)
                return
            }
            return
        }
        val valueChanged = composer.g(value)
        var remembered = composer.J()
        // The p.e_2 wrapper is rebuilt only when the p.i_2 value object changes.
        if (valueChanged || remembered === l_2.a) {
            remembered = p.e_2(d7.l_2.L(value.a))
            composer.c0(remembered)
        }
        p.m_2.c(remembered as p.e_2, onAction, onResult, composer, dirtyAll and 0x1ff0)
        // After the body has composed, the restart lambda receives x0.n_2.a in place of the
        // caller's modifier. On the skip path it receives the original modifier.
        currentModifier = x0.n_2.a
    }
    val restartScope = composer.u()
    if (restartScope != null) {
        restartScope.d = i0.i_2(state, onAction, currentModifier, onResult, changed)
    }
}

fun overlayBox(
    state: p.k_2,
    onAction: () -> Unit,
    onResult: (Any?) -> Any?,
    modifier: x0.q_2?,
    consumeTouches: Boolean,
    content: t0.a_2,
    composer: p_2,
    changed: Int,
    defaults: Int
) {
    composer.U(-84584070)
    var dirty = if ((changed and 6) == 0) (if (composer.g(state)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.i(onAction)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.i(onResult)) 256 else 128)
    }
    var dirtyAll = dirty or 0xc00
    // Bit 0x10 of defaults marks consumeTouches as defaulted. The slots for modifier and
    // consumeTouches are then treated as given, and blocking becomes true in the body.
    val touchesDefault = defaults and 0x10
    if (touchesDefault != 0) {
        dirtyAll = dirty or 0x6c00
    } else if ((changed and 0x6000) == 0) {
        dirtyAll = dirtyAll or (if (composer.h(consumeTouches)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirtyAll = dirtyAll or (if (composer.i(content)) 131072 else 65536)
    }
    var blocking = consumeTouches
    val currentModifier: x0.q_2?
    if ((0x12493 and dirtyAll) == 74898 && composer.A()) {
        composer.N()
        currentModifier = modifier
    } else {
        if (touchesDefault != 0) {
            blocking = true
        }
        currentModifier = x0.n_2.a
        // Only when blocking is true does the box get p1.z_2.a, keyed on p.d_2.a, with a
        // FocusRequestEffect handler. Otherwise the box uses the plain modifier.
        val boxModifier: x0.q_2 = if (blocking) {
            p1.z_2.a(currentModifier, p.d_2.a, a0.FocusRequestEffect(state, null, 27))
        } else {
            currentModifier
        }
        val measurePolicy = s.n_2.e(x0.b_2.d, true)
        val hash = composer.P
        val locals = composer.n()
        val materialized = x0.a_2.c(composer, boxModifier)
        val constructor = j_2.b
        composer.W()
        if (composer.O) {
            composer.m(constructor)
        } else {
            composer.f0()
        }
        l0.d_2.R(j_2.f, measurePolicy, composer)
        l0.d_2.R(j_2.e, locals, composer)
        val setHash = j_2.g
        if (composer.O || composer.J() != hash) {
            m0_2.v(hash, composer, hash, setHash)
        }
        l0.d_2.R(j_2.d, materialized, composer)
        // Shifting right by 15 and masking with 0xe moves content's slot (bits 16 to 18) into the
        // first slot, because the composer is passed as content's first argument.
        content.invoke(composer, (dirtyAll shr 15) and 0xe)
        // Moves onResult's flags from slot 2 to slot 3 and keeps the slots for state and onAction,
        // matching the argument order of overlayContent.
        overlayContent(state, onAction, null, onResult, composer, ((dirtyAll shl 3) and 0x1c00) or (dirtyAll and 0x7e))
        composer.q(true)
    }
    val restartScope = composer.u()
    if (restartScope != null) {
        restartScope.d = p.a_2(state, onAction, onResult, currentModifier, blocking, content, changed, defaults)
    }
}

fun catalogRow(item: SkySearchResult, onClick: () -> Unit, composer: p_2, changed: Int) {
    composer.U(1353426846)
    // Mask 0x13 checks bit 0 and the low bits of the item and onClick slots. Equality with 18
    // means both hold their lower values, and composer.A() then decides whether the row is
    // skipped.
    if (((changed or (if (composer.g(item)) 4 else 2) or (if (composer.i(onClick)) 32 else 16)) and 0x13) == 18 &&
        composer.A()
    ) {
        composer.N()
    } else {
        // The click handler is applied before the padding of 10f, so the padded area also responds
        // to onClick.
        val rowModifier = androidx.compose.foundation.layout.b_2.i(
            androidx.compose.foundation.a_2.e(androidx.compose.foundation.layout.c_2.a, false, null, null, onClick, 7),
            0.0f, 10f, 1
        )
        // The outer column spaces its children by 4f. The inner row that follows holds the title
        // and the optional subtitle.
        val columnPolicy = s.r_2.a(s.g_2(4f), x0.b_2.p, composer, 6)
        val hash = composer.P
        val locals = composer.n()
        val materialized = x0.a_2.c(composer, rowModifier)
        val constructor = j_2.b
        composer.W()
        if (composer.O) {
            composer.m(constructor)
        } else {
            composer.f0()
        }
        val setPolicy = j_2.f
        l0.d_2.R(setPolicy, columnPolicy, composer)
        val setLocals = j_2.e
        l0.d_2.R(setLocals, locals, composer)
        val setHash = j_2.g
        if (composer.O || composer.J() != hash) {
            m0_2.v(hash, composer, hash, setHash)
        }
        val setModifier = j_2.d
        l0.d_2.R(setModifier, materialized, composer)
        val alignment = x0.b_2.n
        val rowPolicy = s.m0_2.a(s.j_2.a, alignment, composer, 48)
        val rowHash = composer.P
        val rowLocals = composer.n()
        val plain = x0.n_2.a
        val rowMaterialized = x0.a_2.c(composer, plain)
        composer.W()
        if (composer.O) {
            composer.m(constructor)
        } else {
            composer.f0()
        }
        l0.d_2.R(setPolicy, rowPolicy, composer)
        l0.d_2.R(setLocals, rowLocals, composer)
        if (composer.O || composer.J() != rowHash) {
            m0_2.v(rowHash, composer, rowHash, setHash)
        }
        l0.d_2.R(setModifier, rowMaterialized, composer)
        val title = item.name
        val typography = z7.a
        val titleStyle = (composer.l(typography) as y7).h
        val colors = i0.a1_2.a
        val titleColor = (composer.l(colors) as i0.y0_2).q
        s7.b(
            title, s.o0_2.a(), titleColor, 0L, null, 0L, null, null, 0L, 2, false, 1, 0, titleStyle, composer,
            0, 3120, 55288
        )
        val subtitle = item.subtitle
        composer.S(-75176381)
        // The subtitle text is emitted only when item.subtitle is not null. The composer.S and
        // composer.q(false) pair around it runs on both paths.
        if (subtitle != null) {
            val subtitleStyle = (composer.l(typography) as y7).n
            val subtitleColor = (composer.l(colors) as i0.y0_2).s
            s7.b(
                subtitle, androidx.compose.foundation.layout.b_2.k(plain, 12f, 0.0f, 0.0f, 0.0f, 14), subtitleColor,
                0L, null, 0L, null, null, 0L, 2, false, 1, 0, subtitleStyle, composer, 48, 3120, 55288
            )
        }
        composer.q(false)
        composer.q(true)
        // A null trailing value shows as empty text, so the badge slot is always emitted.
        val badge = item.trailing.orEmpty()
        val badgeStyle = (composer.l(typography) as y7).l
        s7.b(
            badge, null, (composer.l(colors) as i0.y0_2).s, 0L, null, 0L, null, null, 0L, 2, false, 1, 0, badgeStyle,
            composer, 0, 3120, 55290
        )
        composer.q(true)
    }
    val restartScope = composer.u()
    if (restartScope != null) {
        restartScope.d = i5.t_2(item, onClick, changed)
    }
}

fun catalogPicker(
    container: AppDependencies,
    heading: String?,
    selection: String?,
    onPick: (Any?) -> Any?,
    onClose: () -> Unit,
    composer: p_2,
    changed: Int,
    defaults: Int
) {
    val policy = s0_2.i
    // catalog is read before composer.U and then used as an effect key, so a new catalog object
    // restarts the search effect.
    val catalog = container.catalog
    composer.U(31538361)
    val dirty = changed or (if (composer.i(container)) 4 else 2) or (if (composer.g(heading)) 32 else 16)
    val selectionDefault = defaults and 4
    val dirtyAll: Int
    var currentSelection: String?
    if (selectionDefault != 0) {
        dirtyAll = dirty or 0x180
        currentSelection = selection
    } else {
        currentSelection = selection
        dirtyAll = dirty or (if (composer.g(selection)) 256 else 128)
    }
    if (((dirtyAll or (if (composer.i(onPick)) 2048 else 1024) or (if (composer.i(onClose)) 16384 else 8192)) and
            0x2493) == 9362 && composer.A()
    ) {
        composer.N()
    } else {
        // A defaulted selection (bit 4 of defaults) is replaced with null inside the body. The
        // restart lambda then passes that null on, together with the original defaults.
        if (selectionDefault != 0) {
            currentSelection = null
        }
        composer.S(-809491510)
        val empty = l_2.a
        var queryValue = composer.J()
        if (queryValue === empty) {
            queryValue = l0.d_2.K("", policy)
            composer.c0(queryValue)
        }
        val query = queryValue as y0_2
        // Initial state: an empty query, CatalogCategory.stars, no results, not loading and no error.
        var categoryValue = m0_2.i(composer, false, -809489825)
        if (categoryValue === empty) {
            categoryValue = l0.d_2.K(CatalogCategory.stars, policy)
            composer.c0(categoryValue)
        }
        val category = categoryValue as y0_2
        var resultsValue = m0_2.i(composer, false, -809487510)
        if (resultsValue === empty) {
            resultsValue = l0.d_2.K(emptyList<Any?>(), policy)
            composer.c0(resultsValue)
        }
        val results = resultsValue as y0_2
        var loadingValue = m0_2.i(composer, false, -809484883)
        if (loadingValue === empty) {
            loadingValue = l0.d_2.K(false, policy)
            composer.c0(loadingValue)
        }
        val loading = loadingValue as y0_2
        var errorValue = m0_2.i(composer, false, -809483211)
        if (errorValue === empty) {
            errorValue = l0.d_2.K(null, policy)
            composer.c0(errorValue)
        }
        val error = errorValue as y0_2
        composer.q(false)
        // The effect registered through l0.d_2.g is tied to these four values: the query text, the
        // category, the catalog and the current language. Changing any of them restarts the
        // search.
        val keys = arrayOf(
            query.value,
            category.value,
            catalog,
            AppStrings.language
        )
        composer.S(-809478420)
        // The CatalogSearchEffect object is rebuilt only when composer.i reports a changed
        // container. Changes to query or category reach it through the state objects it holds.
        val containerChanged = composer.i(container)
        val effectValue = composer.J()
        val effect: Any?
        if (!containerChanged && effectValue !== empty) {
            effect = effectValue
        } else {
            effect = androidx.lifecycle.CatalogSearchEffect(container, loading, category, query, results, error, null)
            composer.c0(effect)
        }
        composer.q(false)
        l0.d_2.g(keys, effect as (Any?, Any?) -> Any?, composer)
        x6_2.a(
            androidx.compose.foundation.layout.c_2.b, null, (composer.l(i0.a1_2.a) as i0.y0_2).n, 0L, 0.0f, 0.0f,
            f_2.b(
                356242516,
                CatalogPickerPage(heading, onClose, currentSelection, container, onPick, query, category, loading, results, error),
                composer
            ),
            composer, 12582918, 122
        )
    }
    val restartScope = composer.u()
    if (restartScope != null) {
        restartScope.d = g4.b_2(container, heading, currentSelection, onPick, onClose, changed, defaults)
    }
}

/**
 * Shows the bitmap in a box whose content is a PhotoAlignerFrame, and runs a PhotoCropEffect keyed
 * on the bitmap.
 */
fun photoAligner(
    bitmap: Bitmap,
    transform: SolarCircleCropTransform,
    onChange: (Any?) -> Any?,
    modifier: x0.q_2,
    composer: p_2,
    changed: Int
) {
    composer.U(-2033906502)
    val dirty = changed or (if (composer.i(bitmap)) 4 else 2) or (if (composer.g(transform)) 32 else 16) or
        (if (composer.g(modifier)) 2048 else 1024)
    // The skip test covers only the bitmap, transform and modifier slots. A change of onChange
    // alone does not trigger recomposition.
    if ((dirty and 0x493) == 1170 && composer.A()) {
        composer.N()
    } else {
        composer.S(9784620)
        val bitmapChanged = composer.g(bitmap)
        val empty = l_2.a
        var sizeValue = composer.J()
        // The image size is taken once per bitmap object, as Doubles from its pixel width and
        // height.
        if (bitmapChanged || sizeValue === empty) {
            sizeValue = ImageSize(bitmap.width.toDouble(), bitmap.height.toDouble())
            composer.c0(sizeValue)
        }
        val size = sizeValue as ImageSize
        composer.q(false)
        composer.S(9787926)
        // The effect lambda is rebuilt when the transform slot holds 32 (composer.g reported a
        // change) or when the size object differs. It is still launched through l0.d_2.e keyed
        // only on bitmap.
        val effectChanged = ((dirty and 0x70) == 32) or composer.g(size)
        var effectValue = composer.J()
        if (effectChanged || effectValue === empty) {
            effectValue = a5.PhotoCropEffect(onChange, transform, size, null, 1)
            composer.c0(effectValue)
        }
        val effect = effectValue as (Any?, Any?) -> Any?
        composer.q(false)
        l0.d_2.e(effect, bitmap, composer)
        s.c_2.a(
            androidx.compose.foundation.a_2.b(modifier, x_2.b, e1.o0_2.a_3), null,
            f_2.b(1725896720, PhotoAlignerFrame(transform, size, onChange, bitmap, 2), composer), composer, 3072
        )
    }
    val restartScope = composer.u()
    if (restartScope != null) {
        restartScope.d = n5.e_2(bitmap, transform, onChange, modifier, changed)
    }
}

/**
 * Shows a list dialog through r3_2.a. Choosing an entry stores a String in pending, which opens a
 * second dialog that confirms through onSelect.
 */
fun selectionDialog(
    options: Set<*>?,
    onSelect: (Any?) -> Any?,
    onCancel: () -> Unit,
    composer: p_2,
    changed: Int
) {
    composer.U(-2001921230)
    // Mask 0x93 checks only the options and onSelect slots. onCancel has no slot here.
    if (((changed or (if (composer.i(options)) 4 else 2) or (if (composer.i(onSelect)) 32 else 16)) and 0x93) == 146 &&
        composer.A()
    ) {
        composer.N()
    } else {
        composer.S(-222006859)
        val empty = l_2.a
        var pendingValue = composer.J()
        if (pendingValue === empty) {
            // pending starts as null and is remembered once, so a choice in progress survives
            // recomposition.
            pendingValue = l0.d_2.K(null, s0_2.i)
            composer.c0(pendingValue)
        }
        val pending = pendingValue as y0_2
        composer.q(false)
        r3_2.a(
            onCancel, null, null, 0.0f, null, (composer.l(i0.a1_2.a) as i0.y0_2).n, 0L, 0.0f, 0L, null, null, null,
            f_2.b(-1889939505, n5.targetPickerList(options, onSelect, pending, 1), composer), composer, 6
        )
        // The cast throws if something other than a String or null was stored in pending. Only a
        // non-null value composes the confirmation dialog.
        val value = pending.value as String?
        if (value != null) {
            composer.S(2018367171)
            var dismissValue = composer.J()
            if (dismissValue === empty) {
                // The dismiss lambda, StateSetters with 24, is created once. The confirm button
                // gets onSelect together with the chosen value and pending.
                dismissValue = app.ui.StateSetters(pending, 24)
                composer.c0(dismissValue)
            }
            val dismiss = dismissValue as () -> Any?
            composer.q(false)
            w2_2.a(
                dismiss, f_2.b(1231344892, i5.DialogButton(onSelect, value, pending, 5), composer), null,
                f_2.b(-1906090114, app.ui.ScreenComposables(pending, 7), composer), app.celestial.ui.PhotoDialogComposables.hasPhotoLabelComposable,
                f_2.b(-169791679, h5.ReplacePhotoDialogText(value, 12), composer), null, 0L, 0L, 0L, 0L, 0.0f, null, composer,
                1772598, 0, 16276
            )
        }
    }
    val restartScope = composer.u()
    if (restartScope != null) {
        restartScope.d = i5.g_2(options, onSelect, onCancel, changed, 3)
    }
}

/**
 * Holds the editable state of one upload request and shows the confirm page, plus a consent dialog
 * and a replace dialog when their flags are set. The actual saving runs through
 * UploadConfirmButton and the coroutine scope remembered here.
 */
fun uploadConfirmScreen(
    container: AppDependencies,
    request: PendingUpload,
    onDismiss: () -> Unit,
    onNeedManualPlace: (Any?) -> Any?,
    composer: p_2,
    changed: Int
) {
    val policy = s0_2.i
    val target = request.solarTargetId
    val kind = request.kind
    composer.U(720004163)
    if (((changed or (if (composer.i(container)) 4 else 2) or (if (composer.i(request)) 32 else 16) or
            (if (composer.i(onDismiss)) 256 else 128) or (if (composer.i(onNeedManualPlace)) 2048 else 1024)) and
            0x493) == 1170 && composer.A()
    ) {
        composer.N()
    } else {
        composer.S(1209245365)
        val empty = l_2.a
        var titleValue = composer.J()
        if (titleValue === empty) {
            // The title field is built from request.name together with d7.d_2.b(0, name.length).
            // Like every state in this block it is created only for an empty slot, so a different
            // request passed later keeps the earlier values.
            val initial = request.name
            titleValue = l0.d_2.K(k2.y_2(initial, d7.d_2.b(0, initial.length), 4), policy)
            composer.c0(titleValue)
        }
        val titleField = titleValue as y0_2
        composer.q(false)
        val titleText = (titleField.value as k2.y_2).a.d
        composer.S(1209250607)
        var selectedOnceValue = composer.J()
        if (selectedOnceValue === empty) {
            selectedOnceValue = l0.d_2.K(false, policy)
            composer.c0(selectedOnceValue)
        }
        val selectedOnce = selectedOnceValue as y0_2
        var focusValue = m0_2.i(composer, false, 1209252362)
        if (focusValue === empty) {
            focusValue = c1.q_2()
            composer.c0(focusValue)
        }
        val focusRequester = focusValue as c1.q_2
        var solveOnlineValue = m0_2.i(composer, false, 1209254130)
        if (solveOnlineValue === empty) {
            // The option starts from request.solveOnline only for "deepsky"; every other kind
            // starts checked.
            solveOnlineValue = l0.d_2.K(if (kind == "deepsky") request.solveOnline else true, policy)
            composer.c0(solveOnlineValue)
        }
        val solveOnline = solveOnlineValue as y0_2
        var showConsentDialogValue = m0_2.i(composer, false, 1209258063)
        if (showConsentDialogValue === empty) {
            showConsentDialogValue = l0.d_2.K(false, policy)
            composer.c0(showConsentDialogValue)
        }
        val showConsentDialog = showConsentDialogValue as y0_2
        var showReplaceDialogValue = m0_2.i(composer, false, 1209259919)
        if (showReplaceDialogValue === empty) {
            showReplaceDialogValue = l0.d_2.K(false, policy)
            composer.c0(showReplaceDialogValue)
        }
        val showReplaceDialog = showReplaceDialogValue as y0_2
        var savingValue = m0_2.i(composer, false, 1209261743)
        if (savingValue === empty) {
            savingValue = l0.d_2.K(false, policy)
            composer.c0(savingValue)
        }
        val saving = savingValue as y0_2
        var transformValue = m0_2.i(composer, false, 1209263396)
        if (transformValue === empty) {
            // The crop transform starts with a zero Offset and a factor of 1.0 until the user
            // changes it.
            transformValue = l0.d_2.K(SolarCircleCropTransform(Offset(0.0, 0.0), 1.0), policy)
            composer.c0(transformValue)
        }
        val transform = transformValue as y0_2
        composer.q(false)
        var scopeValue = composer.J()
        // The coroutine scope is created once and kept in an l0.x_2, and its d field is handed to
        // the dialogs that start the save work.
        if (scopeValue === empty) {
            val scope = l0.d_2.z(composer)
            val holder = l0.x_2(scope)
            composer.c0(holder)
            scopeValue = holder
        }
        val coroutineScope = (scopeValue as l0.x_2).d
        composer.S(1209267378)
        var requesterValue = composer.J()
        if (requesterValue === empty) {
            requesterValue = v.c_2()
            composer.c0(requesterValue)
        }
        val requester = requesterValue as v.c_2
        composer.q(false)
        val progress = k7.a_2.t(container.solver.uploadProgress, composer)
        // A request without a solar target never counts as already saved. Otherwise the target is
        // resolved through SolarSystemRegistry.resolveId before the plate store's set of ids is
        // checked.
        val alreadySaved = if (target != null) {
            val saved = container.plateStore.solarTargetIds()
            saved.contains(SolarSystemRegistry.resolveId(target))
        } else {
            false
        }
        // Whitespace alone does not count as a title. For example, "  " trims to an empty string,
        // so hasTitle is false.
        val hasTitle = titleText.trim().length > 0
        // blocking applies only to deepsky requests, and only while saving is true or an upload
        // progress value exists. It is passed to a.a_2.b together with the back lambda.
        val blocking = kind == "deepsky" &&
            ((saving.value as Boolean) || (progress.value as UploadProgress?) != null)
        val isDeepSky = kind == "deepsky"
        val status: String?
        if (isDeepSky) {
            val current = progress.value as UploadProgress?
            if (current != null) {
                // Only stage ordinals 0, 1 and 2 are handled; any other throws. Each text picks
                // between two language variants using AppStrings.language.
                status = when (current.phase.ordinal) {
                    0 -> AppStrings.pick("\u6b63\u5728\u4fdd\u5b58\u56fe\u7247\u2026", "Saving photo\u2026", AppStrings.language)
                    1 -> {
                        val total = current.totalBytes
                        // A total of zero or less gives 0 percent instead of dividing by zero.
                        // Otherwise the ratio of bytes sent to the total is passed with 0.0 and
                        // 1.0 to k7.a_2.o.
                        val fraction = if (total <= 0L) {
                            0.0
                        } else {
                            k7.a_2.o(current.bytesSent.toDouble() / total, 0.0, 1.0)
                        }
                        // toInt truncates, so a fraction of 0.257 shows as 25 percent.
                        val percent = (fraction * 100).toInt()
                        AppStrings.pick("\u4e0a\u4f20\u4e2d $percent%", "Uploading $percent%", AppStrings.language)
                    }
                    2 -> AppStrings.pick("\u5373\u5c06\u5b8c\u6210\u2026", "Finishing\u2026", AppStrings.language)
                    else -> throw NoWhenBranchMatchedException()
                }
            } else if (!(saving.value as Boolean)) {
                status = null
            } else {
                status = AppStrings.pick("\u6b63\u5728\u4fdd\u5b58\u56fe\u7247\u2026", "Saving photo\u2026", AppStrings.language)
            }
        } else {
            status = null
        }
        composer.S(1209287535)
        var backValue = composer.J()
        if (backValue === empty) {
            backValue = f4.PanelDefaults(8)
            composer.c0(backValue)
        }
        val back = backValue as () -> Any?
        composer.q(false)
        a.a_2.b(blocking, back, composer, 48, 0)
        composer.S(1209288679)
        var focusEffectValue = composer.J()
        if (focusEffectValue === empty) {
            focusEffectValue = a0.FocusRequestEffect(focusRequester, titleField, null, 21)
            composer.c0(focusEffectValue)
        }
        val focusEffect = focusEffectValue as (Any?, Any?) -> Any?
        composer.q(false)
        // The focus effect is keyed on Unit, so it is launched only once for as long as this
        // screen stays in the composition.
        l0.d_2.e(focusEffect, Unit, composer)
        // Moon and solarSystem requests get their own headings; a solarSystem heading comes from
        // SolarSystemRegistry.localizedName. Every other kind gets the Confirm Upload pair.
        val heading = if (kind == "moon") {
            AppStrings.pick("\u786e\u8ba4\u8d34\u5230\u6708\u7403", "Confirm Moon Photo", AppStrings.language)
        } else if (kind == "solarSystem") {
            SolarSystemRegistry.localizedName(target ?: "")
        } else {
            AppStrings.pick("\u786e\u8ba4\u4e0a\u4f20", "Confirm Upload", AppStrings.language)
        }
        // A solarSystem target that is already saved gets the Replace pair. Kinds other than
        // solarSystem and moon get Upload. Moon, and solarSystem not yet saved, get Save.
        val actionLabel = if (kind == "solarSystem" && alreadySaved) {
            AppStrings.pick("\u66ff\u6362", "Replace", AppStrings.language)
        } else if (kind != "solarSystem" && kind != "moon") {
            AppStrings.pick("\u4e0a\u4f20", "Upload", AppStrings.language)
        } else {
            AppStrings.pick("\u4fdd\u5b58", "Save", AppStrings.language)
        }
        x6_2.a(
            androidx.compose.foundation.layout.c_2.b, null, (composer.l(i0.a1_2.a) as i0.y0_2).n, 0L, 0.0f, 0.0f,
            f_2.b(
                1731014878,
                app.celestial.ui.PhotoSolverContent(
                    heading, onDismiss, blocking, request, focusRequester, requester, coroutineScope, status,
                    hasTitle, alreadySaved, container, titleText, onNeedManualPlace, transform, titleField,
                    selectedOnce, solveOnline, progress, showReplaceDialog, showConsentDialog, saving, actionLabel
                ),
                composer
            ),
            composer, 12582918, 122
        )
        composer.S(1209658477)
        // The consent dialog uses UploadConfirmButton with 0 and the replace dialog uses it with
        // 1. Each dialog's own flag is passed in, and the dismiss lambdas (StateSetters 25 and 26)
        // are remembered once.
        if (showConsentDialog.value as Boolean) {
            composer.S(1209660196)
            var dismissValue = composer.J()
            if (dismissValue === empty) {
                dismissValue = app.ui.StateSetters(showConsentDialog, 25)
                composer.c0(dismissValue)
            }
            val dismiss = dismissValue as () -> Any?
            composer.q(false)
            w2_2.a(
                dismiss,
                f_2.b(
                    845490518,
                    n5.UploadConfirmButton(
                        0, onDismiss, onNeedManualPlace, titleText, showConsentDialog, saving, transform, request,
                        coroutineScope, container
                    ),
                    composer
                ),
                null, f_2.b(1415762324, app.ui.ScreenComposables(showConsentDialog, 9), composer), app.celestial.ui.PhotoDialogComposables.astrometryPrivacyComposable, app.celestial.ui.PhotoDialogComposables.astrometryPrivacyNoticeComposable, null, 0L, 0L, 0L,
                0L, 0.0f, null, composer, 1772598, 0, 16276
            )
        }
        composer.q(false)
        if (showReplaceDialog.value as Boolean) {
            composer.S(1209678788)
            var dismissValue = composer.J()
            if (dismissValue === empty) {
                dismissValue = app.ui.StateSetters(showReplaceDialog, 26)
                composer.c0(dismissValue)
            }
            val dismiss = dismissValue as () -> Any?
            composer.q(false)
            w2_2.a(
                dismiss,
                f_2.b(
                    1763691213,
                    n5.UploadConfirmButton(
                        1, onDismiss, onNeedManualPlace, titleText, showReplaceDialog, saving, transform, request,
                        coroutineScope, container
                    ),
                    composer
                ),
                null, f_2.b(39082891, app.ui.ScreenComposables(showReplaceDialog, 10), composer), app.celestial.ui.PhotoDialogComposables.hasPhotoLabelComposable,
                app.celestial.ui.PhotoDialogComposables.photoTitleDialogComposable, null, 0L, 0L, 0L, 0L, 0.0f, null, composer,
                1772598, 0, 16276
            )
        }
    }
    val restartScope = composer.u()
    if (restartScope != null) {
        restartScope.d = n5.e_2(container, request, onDismiss, onNeedManualPlace, changed)
    }
}

/**
 * Starts the upload unless one is running; free users are limited to five sky photos.
 */
fun submitUpload(
    request: PendingUpload,
    container: AppDependencies,
    scope: w_2,
    busy: y0_2,
    title: String,
    onNeedManualPlace: (Any?) -> Any?,
    onDismiss: () -> Unit,
    saving: y0_2,
    optionEnabled: Boolean,
    replaceExisting: Boolean
) {
    // A save already in progress makes any further call return at once, so repeated taps cannot
    // start a second task.
    if (busy.value as Boolean) {
        return
    }
    // Only deepsky requests go through the two limit checks below. Moon and solarSystem requests
    // go straight to the launch.
    if (request.kind == "deepsky") {
        val repository = container.plateStore
        // The purchase state is cast to ProStatus, so any other value in that state throws before
        // either check runs.
        val status = container.purchaseViewModel.state.value as ProStatus
        // The app's add gate (ClickActions kind 10) is tested before isPro: while it refuses,
        // even a Pro status is blocked.
        if (!(app.ui.ClickActions(container, 10).invoke() as Boolean)) {
            repository.postMessage(
                AppStrings.pick(
                    "\u514d\u8d39\u7248\u53ef\u4fdd\u5b58 5 \u5f20\u5929\u7403\u56fe\u7247\u3002\u89e3\u9501 Pro\uff0c\u7ee7\u7eed\u6dfb\u52a0\u4f5c\u54c1\u3002",
                    "The free version holds 5 sky photos. Unlock Pro to add more.",
                    AppStrings.language
                )
            )
            return
        }
        // For example, a count of 4 lets a non-Pro user continue, while 5 or more posts the limit
        // message and returns. A Pro status skips this count check.
        val count = repository.deepSkyCount()
        if (!status.isPro && count >= 5) {
            repository.postMessage(
                AppStrings.pick(
                    "\u514d\u8d39\u7248\u53ef\u4fdd\u5b58 5 \u5f20\u5929\u7403\u56fe\u7247\u3002\u89e3\u9501 Pro\uff0c\u7ee7\u7eed\u6dfb\u52a0\u4f5c\u54c1\u3002",
                    "The free version holds 5 sky photos. Unlock Pro to add more.",
                    AppStrings.language
                )
            )
            return
        }
    }
    // busy is set before the task is launched and is passed into the UploadTask together with
    // saving. Note that the task receives replaceExisting before optionEnabled, the reverse of
    // this function's parameter order.
    busy.value = true
    m6.y_2.o(
        scope, null, null,
        n5.UploadTask(request, container, title, replaceExisting, optionEnabled, onNeedManualPlace, onDismiss, saving, busy, null),
        3
    )
}

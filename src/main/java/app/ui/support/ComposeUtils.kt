/*
 * Holds free-standing helpers and Compose screens used across the app's UI. Several helpers treat
 * a Long as two 32-bit halves, with the first value in the high half, and pack, round, interpolate
 * or test pairs of floats or ints. Others fit a polynomial, take a fast cube root, replace unset
 * text-style fields with fixed values, fill EditorInfo extras, parse unsigned decimal text, build
 * a Bundle and feed a velocity tracker. The composables fold their arguments into the changed bits
 * and keep lambdas and mutable states in composer slots, which are rebuilt only when their keys
 * change; most end by storing an object built from their own arguments into the scope returned by
 * composer.u(). SkyStatusPanel and WorksSheet collect flows from AppDependencies and choose
 * overlays and dialogs from that state, while the two icon fields are filled lazily and the
 * ComposeUtils companion re-exposes some functions as static members.
 */
package app.ui.support

import app.about.PaymentSheetContent as AccessConfirmButton
import access.AccessDialogBody
import access.AccessDialogHeader
import access.AccessDismissButton
import app.about.PurchaseViewModel as AccessRequest
import app.about.DispatchSuspendLambda as AccessRequestEffect
import app.about.ProAction as ClickAction
import access.EmojiLabelRestart
import access.LoadingIndicatorRestart
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.LocaleList
import android.os.Parcelable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.util.Size
import android.util.SizeF
import android.view.View
import android.view.Window
import android.view.inputmethod.EditorInfo
import androidx.compose.foundation.layout.FillElement
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.datastore.preferences.protobuf.m0_2
import androidx.lifecycle.k0_2
import callbacks.ViewCallback
import components.SkySingletons
import e1.o0_2
import e1.s0_2
import e1.v0_2
import e2.c0_2
import e2.j0_2
import e2.t_2
import e2.u_2
import effects.SkyLoadEffect
import i0.a1_2
import i0.p4_2
import i0.s7
import i0.w2_2
import i0.x6_2
import i0.y0_2
import i0.y7
import i0.z1_2
import i0.z7
import strings.AppStrings
import images.ImageLoading
import j2.q_2
import java.io.File
import java.io.Serializable
import java.util.Collections
import java.util.Locale
import p2.o_2
import kotlinx.coroutines.flow.StateFlow
import panels.EmptyStateRestart
import panels.MenuContent
import panels.MenuRestart
import panels.PanelSingletons
import panels.PhotoPreviewRestart
import panels.DeleteConfirmContent
import app.ui2.WorksSheetContent
import panels.WorksSheetRestart
import panels.SkyViewDisposeEffect
import app.core.d2_2
import app.ui.ScreenComposables
import screens.RenameConfirmContent
import app.ui.DelegatingComposable
import app.ui.PanelComposable
import screens.SkyViewFactory
import app.ui.StateSetters
import app.calibration.AppSettingsSnapshot
import app.scene.LoadFailed
import app.scene.WebContentTerminatedState
import app.scene.MissingEmbeddedSkyState
import app.scene.Failed
import app.scene.Loading
import app.scene.Ready
import app.scene.SceneState
import app.scene.ReadyTimeoutState
import theme.Colors
import v1.d0
import v1.l1_2
import v4.AppDependencies
import x0.p_2

/**
 * Starts null; filledClose builds the close icon on its first call and stores it here, and later
 * calls return this instance while it is non-null.
 */
var filledCloseIcon: k1.e_2? = null

/**
 * Cache for autoAwesome, filled the same way: it is null until the first call, then returned while
 * non-null instead of the three paths being rebuilt.
 */
var autoAwesomeIcon: k1.e_2? = null

// Walks the node chain of the layout node looking for the first semantics node (kind bit 8) that merges descendants.
fun findFirstPointerNode(layoutNode: d0): l1_2? {
    // Starts at the head of the layout node's chain, z.f; the !! throws a NullPointerException if
    // that head is null.
    var node: p_2? = layoutNode.z.f as p_2
    var found: p_2? = null
    // If bit 8 is clear in the head's g, the loop never runs and null is returned.
    if ((node!!.g and 8) != 0) {
        outer@ while (node != null) {
            // Only nodes whose f has bit 8 are searched. Their delegate tree is walked depth first
            // before the walk moves on to node.i.
            if ((node.f and 8) != 0) {
                var current: p_2? = node
                // Branch stack, created only when a node has two or more matching children and
                // backed by a 16-slot array; it stays null for a straight chain.
                var stack: n0.d_2? = null
                while (current != null) {
                    // An l1_2 ends the whole search only if i0() returns true. Otherwise the walk
                    // continues with the next entry from the stack.
                    if (current is l1_2) {
                        if (current.i0()) {
                            found = current
                            break@outer
                        }
                    } else if ((current.f and 8) != 0 && current is v1.n_2) {
                        // Children r, r.i and so on are counted when their f has bit 8. The first
                        // becomes current; from the second on, the pending current and each
                        // further child are pushed onto the stack.
                        var child: p_2? = current.r
                        var count = 0
                        while (child != null) {
                            if ((child.f and 8) != 0) {
                                if (++count == 1) {
                                    current = child
                                } else {
                                    if (stack == null) {
                                        stack = n0.d_2(arrayOfNulls<p_2>(16))
                                    }
                                    if (current != null) {
                                        stack.c(current)
                                        current = null
                                    }
                                    stack.c(child)
                                }
                            }
                            child = child.i
                        }
                        // With exactly one matching child nothing was pushed, so the loop goes
                        // straight into that child without calling v1.f_2.f.
                        if (count == 1) {
                            continue
                        }
                    }
                    // Reached for a non-matching node, an l1_2 whose i0() is false, or a node with
                    // zero or several matching children. The next node comes from v1.f_2.f(stack),
                    // and the inner loop ends when that yields null.
                    current = v1.f_2.f(stack)
                }
            }
            // The walk stops at the first node whose g lacks bit 8, even if a later node's f would
            // have it.
            if ((node.g and 8) == 0) {
                break
            }
            node = node.i
        }
    }
    // Null when no l1_2 passing i0() was reached before the chain or bit 8 of g ran out.
    return found as l1_2?
}

/**
 * Takes the 5-bit slice of index that starts at bit shift, giving 0..31. For index 1000, shift 5
 * gives 1000 shr 5 = 31 and 31 and 0x1f = 31, while shift 0 gives 1000 and 31 = 8.
 */
fun segmentIndex(index: Int, shift: Int): Int {
    return (index shr shift) and 0x1f
}

/**
 * Reads packed as two IEEE 754 floats, one per 32-bit half, and returns true only when neither
 * half is infinite or NaN.
 */
fun isFinitePacked(packed: Long): Boolean {
    // Keeps only each half's exponent bits and flips them, so a half becomes zero exactly when its
    // exponent is all ones, which is the infinite or NaN case.
    val masked = (packed and 0x7f8000007f800000L) xor 0x7f8000007f800000L
    // Zero-lane test on 32-bit lanes: subtracting 1 from each half and masking with the inverted
    // value sets a half's top bit only when that half is zero, so the result is zero only if no
    // half is zero. Example: a high half of 1.0f and a low half of +infinity leave the low half
    // zero, so the function returns false.
    return (masked.inv() and (masked - 4294967297L) and (Long.MIN_VALUE or 0x80000000L)) == 0L
}

/**
 * Clears the sign bit of each half and compares the rest with one fixed bit pattern, so the sign
 * of either half never changes the answer; isUnspecifiedPacked is the exact negation.
 */
fun isSpecifiedPacked(packed: Long): Boolean {
    return (packed and 0x7fffffff7fffffffL) != 9205357640488583168L
}

/**
 * Same masked comparison as isSpecifiedPacked, with equality instead of inequality.
 */
fun isUnspecifiedPacked(packed: Long): Boolean {
    return (packed and 0x7fffffff7fffffffL) == 9205357640488583168L
}

/**
 * No clamping: fraction 0 returns start, fraction 1 returns stop, and values outside 0..1
 * extrapolate. lerp(10f, 20f, 0.25f) = 0.25 × 20 + 0.75 × 10 = 12.5.
 */
fun lerp(start: Float, stop: Float, fraction: Float): Float {
    return fraction * stop + (1 - fraction) * start
}

/**
 * Fraction comes first here, unlike lerp. The difference is scaled in double and rounded with
 * Math.round, so halves round up: lerpInt(0.5f, 0, 5) = 0 + round(2.5) = 3, and lerpInt(0.5f, 0,
 * -5) = round(-2.5) = -2.
 */
fun lerpInt(fraction: Float, start: Int, stop: Int): Int {
    return start + Math.round((stop - start).toDouble() * fraction).toInt()
}

fun lerpPacked(start: Long, stop: Long, fraction: Float): Long {
    // Each half is read back as a float from its raw bits and interpolated on its own with lerp.
    val first = lerp(java.lang.Float.intBitsToFloat((start shr 32).toInt()), java.lang.Float.intBitsToFloat((stop shr 32).toInt()), fraction)
    val second = lerp(java.lang.Float.intBitsToFloat((start and 0xffffffffL).toInt()), java.lang.Float.intBitsToFloat((stop and 0xffffffffL).toInt()), fraction)
    // The low half is masked to 32 bits before the OR, because a negative int would otherwise
    // sign-extend and overwrite the high half. Raw bits keep any NaN bit pattern unchanged.
    return (java.lang.Float.floatToRawIntBits(first).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(second).toLong() and 0xffffffffL)
}

fun String.getMimeTypeFromExtension(): String {
    val result: String
    // Only the text after the last dot is used, lowercased with Locale.ROOT so the match does not
    // depend on the device locale. A name without a dot yields an empty extension, which falls to
    // application/octet-stream like any unlisted one. "Page.HTML" gives text/html; "a.tar.gz"
    // gives application/octet-stream.
    when (substringAfterLast('.', "").lowercase(Locale.ROOT)) {
        "htm", "html" -> result = "text/html"
        "css" -> result = "text/css"
        "js", "mjs" -> result = "application/javascript"
        "json" -> result = "application/json"
        "svg" -> result = "image/svg+xml"
        "png" -> result = "image/png"
        "jpg", "jpeg" -> result = "image/jpeg"
        "webp" -> result = "image/webp"
        "woff" -> result = "font/woff"
        "woff2" -> result = "font/woff2"
        "txt" -> result = "text/plain"
        "wasm" -> result = "application/wasm"
        else -> result = "application/octet-stream"
    }
    return result
}

// Least-squares polynomial fit (degree up to 2) through QR decomposition; writes the coefficients.
fun fitPolynomial(xs: FloatArray, ys: FloatArray, sampleCount: Int, coefficients: FloatArray) {
    // Zero samples end in an exception before any array is built. xs and ys must hold at least
    // sampleCount values, and coefficients at least degree + 1.
    if (sampleCount == 0) {
        d6.a_2.N("At least one point must be provided")
        throw NullPointerException()
    }
    // Degree is min(2, sampleCount - 1): one point fits a constant, two points a line, and three
    // or more a parabola.
    var degree = 2
    if (2 >= sampleCount) {
        degree = sampleCount - 1
    }
    val terms = degree + 1
    // basis[i][h] = xs[h] to the power i, built by repeated multiplication, so basis[0] is all
    // ones; these are the columns of the design matrix.
    val basis = Array(terms) { FloatArray(sampleCount) }
    for (h in 0 until sampleCount) {
        basis[0][h] = 1.0f
        for (i in 1 until terms) {
            basis[i][h] = basis[i - 1][h] * xs[h]
        }
    }
    // QR decomposition by Gram–Schmidt: orthonormal holds the Q columns, and upper holds the
    // triangular R with R[j][i] = q_j · a_i for i ≥ j.
    val orthonormal = Array(terms) { FloatArray(sampleCount) }
    val upper = Array(terms) { FloatArray(terms) }
    for (j in 0 until terms) {
        val column = orthonormal[j]
        val source = basis[j]
        System.arraycopy(source, 0, column, 0, sampleCount)
        // Each projection is taken against the column already reduced by earlier projections (the
        // modified form), which loses less accuracy than projecting the untouched basis column.
        for (i in 0 until j) {
            val previous = orthonormal[i]
            val projection = column.dot(previous)
            for (h in 0 until sampleCount) {
                column[h] -= previous[h] * projection
            }
        }
        var norm = Math.sqrt(column.dot(column).toDouble()).toFloat()
        // A column norm below 1e-6 is raised to 1e-6 before inverting, so normalizing a column
        // that is almost zero, as when the xs are nearly equal, does not divide by zero.
        if (norm < 1e-06f) {
            norm = 1e-06f
        }
        val inverse = 1.0f / norm
        for (h in 0 until sampleCount) {
            column[h] *= inverse
        }
        val row = upper[j]
        for (i in 0 until terms) {
            // The diagonal entry R[j][j] is q_j dotted with its own basis column and serves as the
            // pivot in back substitution.
            row[i] = if (i < j) 0.0f else column.dot(basis[i])
        }
    }
    // Back substitution from the highest power down: coefficients[j] = (q_j · ys − Σ over i > j of
    // R[j][i] · coefficients[i]) / R[j][j], so coefficients[0] is the constant term. The points
    // (0,1) and (1,3) give degree 1, R = [[√2, 1/√2], [0, 1/√2]] and q · y = (2√2, √2). So
    // coefficients[1] = √2 / (1/√2) = 2 and coefficients[0] = (2√2 − 2/√2) / √2 = 1, the line y =
    // 1 + 2x.
    var j = degree
    while (-1 < j) {
        var value = orthonormal[j].dot(ys)
        val row = upper[j]
        val next = j + 1
        // For j = degree there are no higher terms, so the inner loop is skipped. Otherwise i runs
        // from degree down to j + 1, and entries of coefficients past degree are never written.
        if (next <= degree) {
            var i = degree
            while (true) {
                value -= row[i] * coefficients[i]
                if (i == next) {
                    break
                }
                i--
            }
        }
        coefficients[j] = value / row[j]
        j--
    }
}

/**
 * Returns a new j0_2 whose unset span and paragraph fields are replaced by fixed values, so the
 * result can be read without sentinel checks. platformSpanStyle, lineHeightStyle,
 * platformParagraphStyle and the third part c are passed through unchanged, even when null.
 */
fun j0_2.mergeTextStyle(layoutDirection: q2.k_2): j0_2 {
    val spanStyle = this.a
    val foreground = spanStyle.a
    val letterSpacingRaw = spanStyle.h
    // Unset markers differ per field: foreground equal to p2.l_2.a; fontSize or letterSpacing for
    // which n1.c_2.T returns true; background 16L; a null object; textAlign or hyphens
    // Int.MIN_VALUE; lineBreak 0. Each is swapped for its fixed value.
    val textForeground = if (foreground == p2.l_2.a) e2.d0.d else foreground
    var fontSize = spanStyle.b
    if (n1.c_2.T(fontSize)) {
        fontSize = e2.d0.a
    }
    val fontWeightValue = spanStyle.c
    val fontWeight = if (fontWeightValue == null) j2.j_2.f else fontWeightValue
    val fontStyleValue = spanStyle.d
    // fontStyle and fontSynthesis are rewrapped from their inner a value, with 0 and 1 used when
    // the field is null.
    val fontStyle = j2.h_2(if (fontStyleValue != null) fontStyleValue.a else 0)
    val synthesisValue = spanStyle.e
    val fontSynthesis = j2.i_2(if (synthesisValue != null) synthesisValue.a else 1)
    var fontFamily = spanStyle.f
    if (fontFamily == null) {
        fontFamily = q_2.a
    }
    var featureSettings = spanStyle.g
    if (featureSettings == null) {
        featureSettings = ""
    }
    val letterSpacing = if (n1.c_2.T(letterSpacingRaw)) e2.d0.b else letterSpacingRaw
    val shiftValue = spanStyle.i
    val baselineShift = p2.a_2(if (shiftValue != null) shiftValue.a else 0.0f)
    val transformValue = spanStyle.j
    val geometricTransform = if (transformValue == null) p2.n_2.c else transformValue
    var localeList = spanStyle.k
    if (localeList == null) {
        // Cached conversion of the platform default locale list, shared under a lock.
        val cache = l2.c_2.a
        // The platform list is read outside the lock. Inside the lock, the cached list is reused
        // only when cache.e is the very same LocaleList object (identity !==), so an equal but new
        // instance still causes a rebuild.
        val platformList = LocaleList.getDefault()
        synchronized(cache.g as k0_2) {
            localeList = cache.f as l2.b_2?
            if (localeList == null || platformList !== cache.e as LocaleList?) {
                // Each platform Locale is wrapped in order into l2.a_2. The new list and the
                // platform list it came from are stored together, so the next call can compare
                // against them.
                val size = platformList.size()
                val locales = ArrayList<l2.a_2>(size)
                for (index in 0 until size) {
                    val locale = platformList.get(index)
                    locales.add(l2.a_2(locale))
                }
                localeList = l2.b_2(locales)
                cache.e = platformList
                cache.f = localeList
            }
        }
    }
    val backgroundRaw = spanStyle.l
    val background = if (backgroundRaw == 16L) e2.d0.c else backgroundRaw
    val decorationValue = spanStyle.m
    val textDecoration = if (decorationValue == null) p2.j_2.b else decorationValue
    val shadowValue = spanStyle.n
    val shadow = if (shadowValue == null) s0_2.d else shadowValue
    val platformSpanStyle = spanStyle.o
    val drawStyleValue = spanStyle.p
    val drawStyle = if (drawStyleValue == null) g1.g_2.a else drawStyleValue
    val resolvedSpanStyle = c0_2(
        textForeground, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily, featureSettings,
        letterSpacing, baselineShift, geometricTransform, localeList, background, textDecoration, shadow,
        platformSpanStyle, drawStyle
    )
    val paragraphStyle = this.b
    var textAlign = paragraphStyle.a
    val lineHeightRaw = paragraphStyle.c
    if (textAlign == Int.MIN_VALUE) {
        textAlign = 5
    }
    val directionRaw = paragraphStyle.b
    // Example: an unset direction with layoutDirection ordinal 1 resolves to 2, and direction 3
    // with ordinal 0 resolves to 4; any other stored direction is kept as is.
    val textDirection: Int
    // Direction 3 and the unset value are resolved from layoutDirection ordinal 0 or 1; any other
    // ordinal throws NoWhenBranchMatchedException.
    if (directionRaw == 3) {
        textDirection = when (layoutDirection.ordinal) {
            0 -> 4
            1 -> 5
            else -> throw NoWhenBranchMatchedException()
        }
    } else if (directionRaw == Int.MIN_VALUE) {
        textDirection = when (layoutDirection.ordinal) {
            0 -> 1
            1 -> 2
            else -> throw NoWhenBranchMatchedException()
        }
    } else {
        textDirection = directionRaw
    }
    val lineHeight = if (n1.c_2.T(lineHeightRaw)) u_2.a else lineHeightRaw
    val indentValue = paragraphStyle.d
    val textIndent = if (indentValue == null) o_2.c else indentValue
    val platformParagraphStyle = paragraphStyle.e
    val lineHeightStyle = paragraphStyle.f
    val lineBreakRaw = paragraphStyle.g
    val lineBreak = if (lineBreakRaw == 0) p2.e_2.b else lineBreakRaw
    val hyphensRaw = paragraphStyle.h
    val hyphens = if (hyphensRaw == Int.MIN_VALUE) 1 else hyphensRaw
    val motionValue = paragraphStyle.i
    val textMotion = if (motionValue == null) p2.p_2.c else motionValue
    val resolvedParagraphStyle = t_2(
        textAlign, textDirection, lineHeight, textIndent, platformParagraphStyle, lineHeightStyle,
        lineBreak, hyphens, textMotion
    )
    val platformStyle = this.c
    // The platform style c is reused; only the span and paragraph parts are rebuilt.
    return j0_2(resolvedSpanStyle, resolvedParagraphStyle, platformStyle)
}

/**
 * Rounds both halves with Math.round, where halves go up, and repacks d1.c_2.e's value high and
 * d1.c_2.f's value low. For (2.5, -1.5) this gives (3, -1), and the low -1 is masked to 0xffffffff
 * so it cannot overwrite the high half.
 */
fun roundOffset(packed: Long): Long {
    val x = Math.round(d1.c_2.e(packed))
    return (Math.round(d1.c_2.f(packed)).toLong() and 0xffffffffL) or (x.toLong() shl 32)
}

fun EditorInfo.setSurroundingText(sequence: CharSequence?) {
    val sdk = Build.VERSION.SDK_INT
    // From API R the call is handed to b3.a_2.i and this function returns without touching extras
    // itself.
    if (sdk >= Build.VERSION_CODES.R) {
        b3.a_2.i(this, sequence)
        return
    }
    // Below R, a null sequence throws here.
    sequence!!
    if (sdk >= Build.VERSION_CODES.R) {
        b3.a_2.i(this, sequence)
        return
    }
    val initialSelStart = initialSelStart
    val initialSelEnd = initialSelEnd
    val start: Int
    // start and end are the selection bounds in ascending order, so a reversed selection
    // (initialSelStart 7, initialSelEnd 3) gives start 3 and end 7.
    if (initialSelStart > initialSelEnd) {
        start = initialSelEnd
    } else {
        start = initialSelStart
    }
    val end: Int
    if (initialSelStart <= initialSelEnd) {
        end = initialSelEnd
    } else {
        end = initialSelStart
    }
    val length = sequence.length
    // A negative start or an end past the text stores null text with head and end 0.
    if (start >= 0 && end <= length) {
        val variation = inputType and 0xfff
        // For the three listed values of the low 12 bits of inputType, the text is not stored
        // either.
        if (variation != 129 && variation != 225 && variation != 18) {
            // Up to 2048 chars, the whole sequence is stored with the selection bounds as head and
            // end.
            if (length <= 2048) {
                putSurroundingTextExtras(sequence, start, end)
                return
            }
            // Too long: keep at most 2048 chars around the selection, dropping a selection longer than 1024.
            val selectionLength = end - start
            val keptSelection: Int
            if (selectionLength > 1024) {
                keptSelection = 0
            } else {
                keptSelection = selectionLength
            }
            val after = sequence.length - end
            val budget = 2048 - keptSelection
            // The 2048-char budget, less the kept selection, allows at most 80% before the
            // selection. The text after takes what the before side leaves, and the before side
            // then takes what the after side leaves. Example: length 5000 and selection 3000..3100
            // give budget 1948 and a before cap of 1558. Then afterCount = min(1900, 390) = 390
            // and beforeCount = min(3000, 1558) = 1558, so chars 1442..3490 are kept with head
            // 1558 and end 1658.
            var afterCount = Math.min(after, budget - Math.min(start, (budget * 0.8).toInt()))
            var beforeCount = Math.min(start, budget - afterCount)
            var from = start - beforeCount
            // A low surrogate as the first kept char would be half of a pair cut by the window, so
            // it is skipped. Likewise, a high surrogate as the last kept char is dropped, so pairs
            // stay whole.
            if (Character.isLowSurrogate(sequence[from])) {
                from++
                beforeCount--
            }
            if (Character.isHighSurrogate(sequence[end + afterCount - 1])) {
                afterCount--
            }
            // When the selection was dropped, the before and after parts are joined without it and
            // head equals end at beforeCount, a collapsed cursor. Otherwise a single subsequence
            // of total chars starting at from is stored.
            val selectionStart = beforeCount + keptSelection
            val total = selectionStart + afterCount
            putSurroundingTextExtras(
                if (keptSelection != selectionLength)
                    TextUtils.concat(
                        sequence.subSequence(from, from + beforeCount),
                        sequence.subSequence(end, afterCount + end)
                    )
                else sequence.subSequence(from, total + from),
                beforeCount, selectionStart
            )
            return
        }
        putSurroundingTextExtras(null, 0, 0)
        return
    }
    putSurroundingTextExtras(null, 0, 0)
}

fun EditorInfo.setStylusHandwritingEnabled(enabled: Boolean) {
    val sdk = Build.VERSION.SDK_INT
    // On VANILLA_ICE_CREAM and later, the value goes to g3.a_2.a. On UPSIDE_DOWN_CAKE it goes
    // there only on a preview build, whose codename is not "REL", when the uppercase codename
    // sorts at or after VANILLAICECREAM; older versions skip that call.
    if (sdk < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
        if (sdk >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            val codename: String = Build.VERSION.CODENAME
            if ("REL" != codename) {
                val locale = Locale.ROOT
                val upperCodename = codename.uppercase(locale)
                val upperTarget = "VanillaIceCream".uppercase(locale)
                if (upperCodename.compareTo(upperTarget) >= 0) {
                    g3.a_2.a(this, enabled)
                }
            }
        }
    } else {
        g3.a_2.a(this, enabled)
    }
    // The boolean is also written under the compat key on every API level, with the Bundle created
    // first if extras is null.
    if (extras == null) {
        extras = Bundle()
    }
    extras.putBoolean("androidx.core.view.inputmethod.EditorInfoCompat.STYLUS_HANDWRITING_ENABLED", enabled)
}

fun EditorInfo.putSurroundingTextExtras(sequence: CharSequence?, selectionHead: Int, selectionEnd: Int) {
    // Creates extras if needed and then writes all three keys unconditionally, so a null sequence
    // stores null text and replaces any earlier value. A non-null sequence is stored as a
    // SpannableStringBuilder built from it.
    if (extras == null) {
        extras = Bundle()
    }
    val builder = if (sequence != null) SpannableStringBuilder(sequence) else null
    extras.putCharSequence("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SURROUNDING_TEXT", builder)
    extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_HEAD", selectionHead)
    extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_END", selectionEnd)
}

fun Any?.throwIfFailure() {
    // Any value that is not an o5.k_2, including null, returns normally. An o5.k_2, such as one
    // made by failure(), has its d thrown.
    if (this is o5.k_2) {
        throw this.d
    }
}

fun String.parseIntResult(): o5.t_2? {
    a.a_2.B(10)
    val length = this.length
    if (length != 0) {
        var result = 0
        val first = this[0]
        var index: Int
        // A first char below '0' is a sign or junk: only '+' followed by at least one more char is
        // accepted. '-', a space or a lone '+' returns null, so only non-negative values parse.
        if (first < '0') {
            index = 1
            if (length == 1 || first != '+') {
                return null
            }
        } else {
            index = 0
        }
        // The overflow guard uses unsigned comparisons (xor Int.MIN_VALUE). While result stays
        // within the preset limit, nothing more is checked. The first time result exceeds it, the
        // exact bound 0xffffffff / 10 is computed once, and any result above that returns null.
        var limit = 119304647
        while (index < length) {
            // Character.digit also accepts non-ASCII Unicode decimal digits; any non-digit returns
            // null.
            val digit = Character.digit(this[index].code, 10)
            if (digit < 0) {
                return null
            }
            val unsignedResult = result xor Int.MIN_VALUE
            if (Integer.compare(unsignedResult, limit xor Int.MIN_VALUE) > 0) {
                if (limit != 119304647) {
                    return null
                }
                limit = ((-1L and 0xffffffffL) / (0xffffffffL and 10L)).toInt()
                if (Integer.compare(unsignedResult, limit xor Int.MIN_VALUE) > 0) {
                    return null
                }
            }
            val scaled = result * 10
            result = digit + scaled
            // Adding the digit can still wrap past 0xffffffff, and a sum unsigned-smaller than
            // scaled shows that it did. "4294967295" parses. With "4294967296", result 429496729
            // passes the bound at the last digit, scaled is 4294967290, and adding 6 wraps to 0,
            // so the function returns null.
            if (Integer.compare(result xor Int.MIN_VALUE, scaled xor Int.MIN_VALUE) < 0) {
                return null
            }
            index++
        }
        return o5.t_2(result)
    }
    // Empty input returns null.
    return null
}

/**
 * Same rules as parseIntResult on 64 bits: a '+' is allowed, and any other sign, a non-digit,
 * empty text or an unsigned value above 2^64 − 1 returns null.
 */
fun String.parseLongResult(): o5.w_2? {
    a.a_2.B(10)
    val length = this.length
    if (length != 0) {
        val first = this[0]
        var index: Int
        if (first < '0') {
            if (length == 1 || first != '+') {
                return null
            }
            index = 1
        } else {
            index = 0
        }
        val radix = 10L
        var result = 0L
        var limit = 512409557603043100L
        while (index < length) {
            val digit = Character.digit(this[index].code, 10)
            if (digit < 0) {
                return null
            }
            val unsignedResult = result xor Long.MIN_VALUE
            if (java.lang.Long.compare(unsignedResult, limit xor Long.MIN_VALUE) > 0) {
                if (limit != 512409557603043100L) {
                    return null
                }
                if (radix < 0L) {
                    if (Long.MAX_VALUE < (radix xor Long.MIN_VALUE)) {
                        limit = 0L
                    } else {
                        limit = 1L
                    }
                } else {
                    // For radix 10 this computes the exact unsigned bound (2^64 − 1) / 10 without
                    // unsigned division: (Long.MAX_VALUE / 10) shl 1 gives 1844674407370955160.
                    // The remainder (2^64 − 1) − 1844674407370955160 × 10 = 15 is at least 10, so
                    // one is added, giving 1844674407370955161.
                    val quotient = (Long.MAX_VALUE / radix) shl 1
                    limit = quotient + (if (((-1L - quotient * radix) xor Long.MIN_VALUE) >= (radix xor Long.MIN_VALUE)) 1 else 0)
                }
                if (java.lang.Long.compare(unsignedResult, limit xor Long.MIN_VALUE) > 0) {
                    return null
                }
            }
            val scaled = result * radix
            // The digit is widened as unsigned before adding, and the same unsigned compare
            // against scaled catches a wrapped sum.
            result = (digit.toLong() and 0xffffffffL) + scaled
            if (java.lang.Long.compare(result xor Long.MIN_VALUE, scaled xor Long.MIN_VALUE) < 0) {
                return null
            }
            index++
        }
        return o5.w_2(result)
    }
    return null
}

fun PhotoEmptyState(changed: Int, composer: l0.p_2) {
    composer.U(274481844)
    // When (changed and 3) is 2 and composer.A() returns true, the body is skipped through
    // composer.N(); otherwise the message is emitted again.
    if ((changed and 3) == 2 && composer.A()) {
        composer.N()
    } else {
        val modifier = s.t_2.a(androidx.compose.foundation.layout.c_2.a)
        val measurePolicy = s.n_2.e(x0.b_2.h, false)
        val keyHash = composer.P
        val localMap = composer.n()
        val materialized = x0.a_2.c(composer, modifier)
        val constructor = v1.j_2.b
        // The node is emitted by hand: W(), then m(constructor) when composer.O is true or f0()
        // otherwise, then measure policy, local map, key hash and modifier are set through
        // l0.d_2.R with the v1.j_2 setters. The key hash is written only when O is true or the
        // stored value differs. The same sequence recurs in the composables below.
        composer.W()
        if (composer.O) {
            composer.m(constructor)
        } else {
            composer.f0()
        }
        l0.d_2.R(v1.j_2.f, measurePolicy, composer)
        l0.d_2.R(v1.j_2.e, localMap, composer)
        val setKeyHash = v1.j_2.g
        if (composer.O || composer.J() != keyHash) {
            m0_2.v(keyHash, composer, keyHash, setKeyHash)
        }
        l0.d_2.R(v1.j_2.d, materialized, composer)
        // AppStrings.text receives the Chinese text, the English text and AppStrings.language. The
        // result is drawn in color s of the a1_2.a local.
        val text = AppStrings.text(
            "还没有作品。回到首页点上传按钮即可上传。",
            "No photos yet. Go back home and tap the upload button to upload.", AppStrings.language
        )
        val color = (composer.l(a1_2.a) as y0_2).s
        s7.b(
            text, androidx.compose.foundation.layout.b_2.i(x0.n_2.a, 32f, 0.0f, 2), color, 0L, null, 0L, null,
            p2.i_2(3), 0L, 0, false, 0, 0, null, composer, 48, 0, 130552
        )
        composer.q(true)
    }
    // The scope's d is set whether the body ran or was skipped, using the same changed value and
    // 0.
    val scope = composer.u()
    if (scope != null) {
        scope.d = EmptyStateRestart(changed, 0)
    }
}

fun ImageWithLabel(
    painter: j1.b_2,
    contentDescription: String?,
    modifier: x0.q_2,
    contentScale: t1.j_2,
    composer: l0.p_2,
    changed: Int
) {
    // The alignment is fixed to x0.b_2.h instead of being passed in, yet it still adds bits to
    // dirty, as do the constant 1.0f and null checks.
    val alignment = x0.b_2.h
    composer.U(1142754848)
    // Each argument adds a pair of bits to dirty: 4, 32, 256 and so on when the composer check on
    // it returns true, and 2, 16, 128 and so on when it returns false. contentDescription's pair
    // is added only when bits 4–5 of changed are zero.
    val dirtyPainter = (if (composer.i(painter)) 4 else 2) or changed
    val dirtyModifier = (if ((changed and 0x30) == 0) dirtyPainter or (if (composer.g(contentDescription)) 32 else 16) else dirtyPainter) or
        (if (composer.g(modifier)) 256 else 128)
    val dirty = (if (composer.g(alignment)) 2048 else 1024) or dirtyModifier or
        (if (composer.d(1.0f)) 131072 else 65536) or (if (composer.g(null)) 1048576 else 524288)
    // The body is skipped only when the bits of dirty under mask 0x92493 equal 599186 and
    // composer.A() returns true.
    if ((0x92493 and dirty) == 599186 && composer.A()) {
        composer.N()
    } else {
        var semantics: x0.q_2 = x0.n_2.a
        // Semantics are added only for a non-null description. The block
        // c2.l_2(contentDescription, 5) is cached and rebuilt when dirty bits 4–6 equal 32 or the
        // slot still holds the empty marker. The null and non-null branches use different group
        // keys.
        if (contentDescription != null) {
            composer.S(1040258775)
            val descriptionChanged = (dirty and 0x70) == 32
            var block = composer.J()
            if (descriptionChanged || block == l0.l_2.a) {
                block = c2.l_2(contentDescription, 5)
                composer.c0(block)
            }
            semantics = c2.k_2.a(semantics, false, block as (Any?) -> Any?)
            composer.q(false)
        } else {
            composer.S(1040398089)
            composer.q(false)
        }
        // Modifier order is the caller's modifier, then the semantics, then d6.a_2.w, then the
        // painter with contentScale; the node itself uses measure policy o.k0_2.a.
        val painted = androidx.compose.ui.draw.a_2.d(d6.a_2.w(modifier.j(semantics)), painter, contentScale, null, 2)
        val keyHash = composer.P
        val materialized = x0.a_2.c(composer, painted)
        val localMap = composer.n()
        val constructor = v1.j_2.b
        composer.W()
        if (composer.O) {
            composer.m(constructor)
        } else {
            composer.f0()
        }
        l0.d_2.R(v1.j_2.f, o.k0_2.a, composer)
        l0.d_2.R(v1.j_2.e, localMap, composer)
        l0.d_2.R(v1.j_2.d, materialized, composer)
        val setKeyHash = v1.j_2.g
        if (composer.O || composer.J() != keyHash) {
            m0_2.v(keyHash, composer, keyHash, setKeyHash)
        }
        composer.q(true)
    }
    val scope = composer.u()
    if (scope != null) {
        // i0.i_2 gets painter, contentDescription, modifier, contentScale and the original
        // changed.
        scope.d = i0.i_2(painter, contentDescription, modifier, contentScale, changed)
    }
}

fun PainterWithLabel(
    bitmap: e1.h_2,
    contentDescription: String?,
    modifier: x0.q_2,
    contentScale: t1.j_2,
    composer: l0.p_2,
    changed: Int
) {
    // The painter from StatusBase.bitmapPainter(bitmap, 1) is cached in a slot and rebuilt only
    // when composer.g(bitmap) returns true or the slot is empty, so the same bitmap keeps the same
    // painter across calls.
    val bitmapChanged = composer.g(bitmap)
    var painter = composer.J()
    if (bitmapChanged || painter == l0.l_2.a) {
        painter = StatusBase.bitmapPainter(bitmap, 1)
        composer.c0(painter)
    }
    // changed is masked with 0x3ffff0 before being passed on, which clears bits 0–3 and every bit
    // from 22 up.
    ImageWithLabel(painter as j1.a_2, contentDescription, modifier, contentScale, composer, changed and 0x3ffff0)
}

fun packIntPair(first: Int, second: Int): Long {
    // first goes in the high 32 bits and second in the low 32 bits, masked so that a negative
    // second does not sign-extend: (1, -1) gives 0x00000001ffffffff.
    return (second.toLong() and 0xffffffffL) or (first.toLong() shl 32)
}

fun LoadingIndicator(color: Long, composer: l0.p_2, changed: Int) {
    composer.U(1797201499)
    if ((changed and 3) == 2 && composer.A()) {
        composer.N()
    } else {
        // The modifier c_2.a is fixed, and the second color is made from e1.x_2.c with 0.12f
        // through e1.x_2.b; only color comes from the caller.
        p4_2.b(androidx.compose.foundation.layout.c_2.a, color, e1.x_2.b(0.12f, e1.x_2.c), 0, 0.0f, composer, 438)
    }
    val scope = composer.u()
    if (scope != null) {
        scope.d = LoadingIndicatorRestart(color, changed)
    }
}

fun packFloats(first: Float, second: Float): Long {
    // Same layout as packIntPair, applied to raw float bits: packFloats(1f, 2f) gives
    // 0x3f80000040000000. Each half reads back with intBitsToFloat, as lerpPacked does.
    val high = java.lang.Float.floatToRawIntBits(first).toLong()
    return (java.lang.Float.floatToRawIntBits(second).toLong() and 0xffffffffL) or (high shl 32)
}

fun ToggleablePanel(onFirstItem: () -> Any?, onSecondItem: () -> Any?, composer: l0.p_2, changed: Int) {
    composer.U(1389686550)
    // The dirty bits are computed only for this skip test and are not kept; the restart object
    // below stores the original changed.
    if (((changed or (if (composer.i(onFirstItem)) 4 else 2) or (if (composer.i(onSecondItem)) 32 else 16)) and 0x13) == 18 && composer.A()) {
        composer.N()
    } else {
        composer.S(407873061)
        // expanded starts as FALSE with policy l0.s0_2.i and is created once with no key, so it
        // persists across recompositions of this call.
        var expandedState = composer.J()
        val empty = l0.l_2.a
        if (expandedState == empty) {
            expandedState = l0.d_2.K(java.lang.Boolean.FALSE, l0.s0_2.i)
            composer.c0(expandedState)
        }
        val expanded = expandedState as l0.y0_2
        composer.q(false)
        val measurePolicy = s.n_2.e(x0.b_2.d, false)
        val keyHash = composer.P
        val localMap = composer.n()
        val materialized = x0.a_2.c(composer, x0.n_2.a)
        val constructor = v1.j_2.b
        composer.W()
        if (composer.O) {
            composer.m(constructor)
        } else {
            composer.f0()
        }
        l0.d_2.R(v1.j_2.f, measurePolicy, composer)
        l0.d_2.R(v1.j_2.e, localMap, composer)
        val setKeyHash = v1.j_2.g
        if (composer.O || composer.J() != keyHash) {
            m0_2.v(keyHash, composer, keyHash, setKeyHash)
        }
        l0.d_2.R(v1.j_2.d, materialized, composer)
        composer.S(-686365483)
        var openAction = composer.J()
        if (openAction == empty) {
            // StateSetters(expanded, 7) and StateSetters(expanded, 8) are built once each and
            // share the same state. The first goes to w2_2.f with PanelSingletons.moreIcon, and
            // the second goes to i0.p_2.a.
            openAction = StateSetters(expanded, 7)
            composer.c0(openAction)
        }
        val onOpen = openAction as () -> Any?
        composer.q(false)
        w2_2.f(onOpen, null, false, null, PanelSingletons.moreIcon, composer, 196614, 30)
        val isExpanded = expanded.value as Boolean
        composer.S(-686359946)
        var closeAction = composer.J()
        if (closeAction == empty) {
            closeAction = StateSetters(expanded, 8)
            composer.c0(closeAction)
        }
        val onClose = closeAction as () -> Any?
        composer.q(false)
        // i0.p_2.a gets the expanded value read just before, the second setter and content from
        // MenuContent, which receives both callbacks and the expanded state object itself.
        i0.p_2.a(
            isExpanded, onClose, null, 0L, null, null, null, 0L, 0.0f, 0.0f,
            t0.f_2.b(1442029313, MenuContent(onFirstItem, onSecondItem, expanded), composer), composer, 48
        )
        composer.q(true)
    }
    val scope = composer.u()
    if (scope != null) {
        scope.d = MenuRestart(onFirstItem, onSecondItem, changed, 0)
    }
}

fun EmojiLabel(title: String, color: Long, composer: l0.p_2, changed: Int) {
    composer.U(1761656007)
    // dirty gets a pair of bits only for title; color is not checked against the composer.
    val dirty = changed or (if (composer.g(title)) 4 else 2)
    if ((dirty and 0x13) == 18 && composer.A()) {
        composer.N()
    } else {
        val verticalAlignment = x0.b_2.n
        val rowMeasurePolicy = s.m0_2.a(s.g_2(12f), verticalAlignment, composer, 54)
        val keyHash = composer.P
        val localMap = composer.n()
        val materialized = x0.a_2.c(composer, x0.n_2.a)
        val constructor = v1.j_2.b
        composer.W()
        if (composer.O) {
            composer.m(constructor)
        } else {
            composer.f0()
        }
        l0.d_2.R(v1.j_2.f, rowMeasurePolicy, composer)
        l0.d_2.R(v1.j_2.e, localMap, composer)
        val setKeyHash = v1.j_2.g
        if (composer.O || composer.J() != keyHash) {
            m0_2.v(keyHash, composer, keyHash, setKeyHash)
        }
        l0.d_2.R(v1.j_2.d, materialized, composer)
        val typography = z7.a
        // A fixed "✦" glyph in color with typography style h comes first, then title in e1.x_2.c
        // at 0.9f through e1.x_2.b with style j. Title's dirty bits are forwarded in the second
        // call's flags.
        s7.b(
            "✦", null, color, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
            (composer.l(typography) as y7).h, composer, 390, 0, 65530
        )
        s7.b(
            title, null, e1.x_2.b(0.9f, e1.x_2.c), 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
            (composer.l(typography) as y7).j, composer, (dirty and 0xe) or 0x180, 0, 65530
        )
        composer.q(true)
    }
    val scope = composer.u()
    if (scope != null) {
        scope.d = EmojiLabelRestart(title, color, changed)
    }
}

fun SkyDialog(access: AccessRequest, am: Int, onDismiss: () -> Any?, composer: l0.p_2, changed: Int) {
    composer.U(-397826468)
    // Bit 3 of changed decides whether composer.g or composer.i is applied to access; am adds 32
    // or 16 through composer.e.
    val dirty = changed or
        (if (if ((changed and 8) == 0) composer.g(access) else composer.i(access)) 4 else 2) or
        (if (composer.e(am)) 32 else 16)
    if ((dirty and 0x93) == 146 && composer.A()) {
        composer.N()
    } else {
        // accessState is collected from access.state and feeds the dismiss lambda and all four
        // content slots.
        val accessState = k7.a_2.t(access.state, composer)
        val context = composer.l(AndroidCompositionLocals_androidKt.b) as Context
        // findActivity can return null, and that null is passed on to AccessConfirmButton.
        val activity = context.findActivity()
        val accentColor = o0_2.d(4294957403L)
        composer.S(-1110214217)
        val accessChanged = (dirty and 0xe) == 4 || ((dirty and 8) != 0 && composer.i(access))
        var effect = composer.J()
        val empty = l0.l_2.a
        if (accessChanged || effect == empty) {
            // The effect object is rebuilt when access's check says it changed, and it is handed
            // to l0.d_2.e together with access.
            effect = AccessRequestEffect(access, null, 0)
            composer.c0(effect)
        }
        val effectBlock = effect as (Any?, Any?) -> Any?
        composer.q(false)
        l0.d_2.e(effectBlock, access, composer)
        val containerColor = o0_2.d(4279310901L)
        val white = e1.x_2.c
        composer.S(-1110211411)
        val stateChanged = composer.g(accessState)
        var dismiss = composer.J()
        if (stateChanged || dismiss == empty) {
            // The dismiss lambda wraps onDismiss and accessState and is rebuilt whenever
            // composer.g(accessState) returns true.
            dismiss = ClickAction(onDismiss, 0, accessState)
            composer.c0(dismiss)
        }
        val onDismissRequest = dismiss as () -> Any?
        composer.q(false)
        // Slots in order are dismiss request, confirm button, dismiss button, header and body, and
        // the body also gets am, access and context. Both fixed colors come from o0_2.d.
        w2_2.a(
            onDismissRequest,
            t0.f_2.b(386709668, AccessConfirmButton(accessState, access, activity, accentColor), composer), null,
            t0.f_2.b(-319886938, AccessDismissButton(onDismiss, 0, accessState), composer),
            t0.f_2.b(-1026483544, AccessDialogHeader(accentColor, accessState), composer),
            t0.f_2.b(767701801, AccessDialogBody(am, access, accentColor, accessState, context), composer), null,
            containerColor, 0L, white, white, 0.0f, null, composer, 102435888, 54, 12948
        )
    }
    val scope = composer.u()
    if (scope != null) {
        scope.d = DelegatingComposable(access, am, onDismiss, changed)
    }
}

/**
 * Walks the chain exactly as findFirstPointerNode does, except that the first l1_2 met is taken
 * without testing i0().
 */
fun createFocusNode(layoutNode: d0, mergingEnabled: Boolean): c2.n_2 {
    var node: p_2? = layoutNode.z.f as p_2
    var found: p_2? = null
    if ((node!!.g and 8) != 0) {
        outer@ while (node != null) {
            if ((node.f and 8) != 0) {
                var current: p_2? = node
                var stack: n0.d_2? = null
                while (current != null) {
                    if (current is l1_2) {
                        found = current
                        break@outer
                    }
                    if ((current.f and 8) != 0 && current is v1.n_2) {
                        var child: p_2? = current.r
                        var count = 0
                        while (child != null) {
                            if ((child.f and 8) != 0) {
                                if (++count == 1) {
                                    current = child
                                } else {
                                    if (stack == null) {
                                        stack = n0.d_2(arrayOfNulls<p_2>(16))
                                    }
                                    if (current != null) {
                                        stack.c(current)
                                        current = null
                                    }
                                    stack.c(child)
                                }
                            }
                            child = child.i
                        }
                        if (count == 1) {
                            continue
                        }
                    }
                    current = v1.f_2.f(stack)
                }
            }
            if ((node.g and 8) == 0) {
                break
            }
            node = node.i
        }
    }
    // If no l1_2 is reachable, found stays null and the !! throws; a null layoutNode.o() throws
    // too. The result wraps the found node's d, mergingEnabled, the layout node and that config.
    val semanticsNode = ((found!! as l1_2) as p_2).d
    val config = layoutNode.o()!!
    return c2.n_2(semanticsNode, mergingEnabled, layoutNode, config)
}

fun SkyStatusPanel(viewModel: AppDependencies, composer: l0.p_2, changed: Int) {
    val center = x0.b_2.h
    composer.U(536816935)
    if (((changed or (if (composer.i(viewModel)) 4 else 2)) and 3) == 2 && composer.A()) {
        composer.N()
    } else {
        val runtime = viewModel.sky
        // pageUrl and state of viewModel.sky are collected. pageUrl reads sessionId, so a new
        // session id re-keys everything below that depends on url.
        val urlState = k7.a_2.t(runtime.pageUrl, composer)
        val runtimeState = k7.a_2.t(runtime.state, composer)
        val url = urlState.value as String
        composer.S(-70147088)
        val urlChanged = composer.g(url)
        var holder = composer.J()
        val empty = l0.l_2.a
        // viewHolder starts null and is recreated whenever url changes, so each new page starts
        // with an empty holder.
        if (urlChanged || holder == empty) {
            holder = l0.d_2.K(null, l0.s0_2.i)
            composer.c0(holder)
        }
        val viewHolder = holder as l0.y0_2
        composer.q(false)
        val loadKey = urlState.value as String
        composer.S(-70144275)
        val loadChanged = composer.i(runtime) or composer.i(viewModel)
        var loadEffect = composer.J()
        // The load effect object is rebuilt when runtime or viewModel change, but it is handed to
        // l0.d_2.e with url as its key.
        if (loadChanged || loadEffect == empty) {
            loadEffect = SkyLoadEffect(runtime, viewModel, null, 4)
            composer.c0(loadEffect)
        }
        val loadBlock = loadEffect as (Any?, Any?) -> Any?
        composer.q(false)
        l0.d_2.e(loadBlock, loadKey, composer)
        val disposeKey = urlState.value as String
        composer.S(-70141456)
        val holderChanged = composer.g(viewHolder)
        var disposeEffect = composer.J()
        // SkyViewDisposeEffect(viewHolder, 5) goes to l0.d_2.c with url as key, and it is rebuilt
        // when the holder object changes, which happens along with url.
        if (holderChanged || disposeEffect == empty) {
            disposeEffect = SkyViewDisposeEffect(viewHolder, 5)
            composer.c0(disposeEffect)
        }
        val disposeBlock = disposeEffect as (Any?) -> Any?
        composer.q(false)
        l0.d_2.c(disposeKey, disposeBlock, composer)
        val fillMax: FillElement = androidx.compose.foundation.layout.c_2.b
        val background = androidx.compose.foundation.a_2.b(fillMax, Colors.skyBackground, o0_2.a_3)
        val boxPolicy = s.n_2.e(x0.b_2.d, false)
        val keyHash = composer.P
        val localMap = composer.n()
        val materialized = x0.a_2.c(composer, background)
        val constructor = v1.j_2.b
        composer.W()
        if (composer.O) {
            composer.m(constructor)
        } else {
            composer.f0()
        }
        val setMeasurePolicy = v1.j_2.f
        l0.d_2.R(setMeasurePolicy, boxPolicy, composer)
        val setLocalMap = v1.j_2.e
        l0.d_2.R(setLocalMap, localMap, composer)
        val setKeyHash = v1.j_2.g
        if (composer.O || composer.J() != keyHash) {
            m0_2.v(keyHash, composer, keyHash, setKeyHash)
        }
        val setModifier = v1.j_2.d
        l0.d_2.R(setModifier, materialized, composer)
        composer.S(-50234002)
        val factoryChanged = composer.i(runtime) or composer.i(viewModel) or composer.g(viewHolder)
        var factory = composer.J()
        // The view factory captures runtime, viewModel and viewHolder and is rebuilt when any of
        // them changes, while the update callback ViewCallback(23) is created once with no key.
        if (factoryChanged || factory == empty) {
            factory = SkyViewFactory(runtime, viewModel, viewHolder, 4)
            composer.c0(factory)
        }
        val factoryBlock = factory as (Any?) -> Any?
        var update = m0_2.i(composer, false, -50221578)
        if (update == empty) {
            update = ViewCallback(23)
            composer.c0(update)
        }
        val updateBlock = update as (Any?) -> Any?
        composer.q(false)
        // The view fills the parent through c_2.b and is emitted before any overlay, so the
        // overlay follows it inside the same outer node.
        androidx.compose.ui.viewinterop.a_2.a(factoryBlock, fillMax, updateBlock, composer, 432)
        val state = runtimeState.value as SceneState
        // Loading and failure draw an overlay above the view, Ready adds nothing, and any other
        // state throws NoWhenBranchMatchedException.
        if (state == Loading) {
            // Loading: a nested node filling the parent with alignment x0.b_2.h holds one p4_2.a
            // in color a of the a1_2.a local. q(true) closes the node and q(false) closes the
            // group.
            composer.S(-1556687907)
            val centerPolicy = s.n_2.e(center, false)
            val innerKeyHash = composer.P
            val innerLocalMap = composer.n()
            val innerMaterialized = x0.a_2.c(composer, fillMax)
            composer.W()
            if (composer.O) {
                composer.m(constructor)
            } else {
                composer.f0()
            }
            l0.d_2.R(setMeasurePolicy, centerPolicy, composer)
            l0.d_2.R(setLocalMap, innerLocalMap, composer)
            if (composer.O || composer.J() != innerKeyHash) {
                m0_2.v(innerKeyHash, composer, innerKeyHash, setKeyHash)
            }
            l0.d_2.R(setModifier, innerMaterialized, composer)
            p4_2.a(null, (composer.l(a1_2.a) as y0_2).a, 0.0f, 0L, 0, composer, 0, 29)
            composer.q(true)
            composer.q(false)
        } else if (state is Failed) {
            // Failed: a filling node holds a column padded by 24f through b_2.g and aligned by
            // x0.b_2.q, containing title, detail and the reload button. The two q(true) calls
            // close the column and the node, and q(false) closes the group.
            composer.S(-1556424996)
            val centerPolicy = s.n_2.e(center, false)
            val innerKeyHash = composer.P
            val innerLocalMap = composer.n()
            val innerMaterialized = x0.a_2.c(composer, fillMax)
            composer.W()
            if (composer.O) {
                composer.m(constructor)
            } else {
                composer.f0()
            }
            l0.d_2.R(setMeasurePolicy, centerPolicy, composer)
            l0.d_2.R(setLocalMap, innerLocalMap, composer)
            if (composer.O || composer.J() != innerKeyHash) {
                m0_2.v(innerKeyHash, composer, innerKeyHash, setKeyHash)
            }
            l0.d_2.R(setModifier, innerMaterialized, composer)
            val centerHorizontally = x0.b_2.q
            val baseModifier = x0.n_2.a
            val padded = androidx.compose.foundation.layout.b_2.g(baseModifier, 24f)
            val columnPolicy = s.r_2.a(s.j_2.c, centerHorizontally, composer, 48)
            val columnKeyHash = composer.P
            val columnLocalMap = composer.n()
            val columnMaterialized = x0.a_2.c(composer, padded)
            composer.W()
            if (composer.O) {
                composer.m(constructor)
            } else {
                composer.f0()
            }
            l0.d_2.R(setMeasurePolicy, columnPolicy, composer)
            l0.d_2.R(setLocalMap, columnLocalMap, composer)
            if (composer.O || composer.J() != columnKeyHash) {
                m0_2.v(columnKeyHash, composer, columnKeyHash, setKeyHash)
            }
            l0.d_2.R(setModifier, columnMaterialized, composer)
            // Only the four known errors are handled, and any other value throws NoWhenBranchMatchedException.
            // LoadFailed shows its own message instead of a localized text.
            val error: StatusBase = state.error
            val missing = MissingEmbeddedSkyState.instance
            val isMissing = error == missing
            val gone = WebContentTerminatedState.instance
            val timeout = ReadyTimeoutState.instance
            val title: String
            if (isMissing) {
                title = AppStrings.text("未找到天球资源", "Sky resources missing", AppStrings.language)
            } else if (error is LoadFailed) {
                title = AppStrings.text("天球加载失败", "Couldn’t load the sky", AppStrings.language)
            } else if (error == timeout) {
                title = AppStrings.text("天球启动超时", "Sky startup timed out", AppStrings.language)
            } else {
                if (error != gone) {
                    throw NoWhenBranchMatchedException()
                }
                title = AppStrings.text("天球进程已终止", "Sky process ended", AppStrings.language)
            }
            val typography = z7.a
            s7.b(
                title, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                (composer.l(typography) as y7).h, composer, 0, 0, 65534
            )
            val detail: String
            if (error == missing) {
                detail = AppStrings.text(
                    "App 内没有嵌入 SkyWeb/index.html。请先构建 sky_web 并同步到 Android 工程后再运行。",
                    "SkyWeb/index.html is missing from the app. Build sky_web and sync it into the Android project.",
                    AppStrings.language
                )
            } else if (error is LoadFailed) {
                detail = error.detail
            } else if (error == timeout) {
                detail = AppStrings.text(
                    "本地天球页面已打开，但未在限定时间内发出 ready。可以尝试重新加载。",
                    "The sky page opened but didn’t become ready in time. Try reloading.", AppStrings.language
                )
            } else {
                if (error != gone) {
                    throw NoWhenBranchMatchedException()
                }
                detail = AppStrings.text(
                    "Web 内容进程被系统回收。这通常发生在内存压力较大时，请重新加载天球。",
                    "The web process was stopped, usually under memory pressure. Reload the sky.", AppStrings.language
                )
            }
            val bodyStyle = (composer.l(typography) as y7).k
            s7.b(
                detail, null, (composer.l(a1_2.a) as y0_2).s, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                bodyStyle, composer, 0, 0, 65530
            )
            composer.S(-1672090664)
            // ClickAction(runtime, 10, viewModel) is rebuilt when runtime or viewModel change. It
            // goes to w2_2.b with a b_2.k modifier carrying 16f as its second value and
            // SkySingletons.reloadLabel as content.
            val reloadChanged = composer.i(runtime) or composer.i(viewModel)
            var reload = composer.J()
            if (reloadChanged || reload == empty) {
                reload = ClickAction(runtime, 10, viewModel)
                composer.c0(reload)
            }
            val onReload = reload as () -> Any?
            composer.q(false)
            w2_2.b(
                onReload, androidx.compose.foundation.layout.b_2.k(baseModifier, 0.0f, 16f, 0.0f, 0.0f, 13), false,
                null, null, null, null, SkySingletons.reloadLabel, composer, 805306416, 508
            )
            composer.q(true)
            composer.q(true)
            composer.q(false)
        } else {
            if (state != Ready) {
                composer.S(-50216788)
                composer.q(false)
                throw NoWhenBranchMatchedException()
            }
            composer.S(-50178916)
            composer.q(false)
        }
        // Closes the outer node that holds the Android view and any overlay.
        composer.q(true)
    }
    val scope = composer.u()
    if (scope != null) {
        // PanelComposable gets viewModel, the original changed and 1.
        scope.d = PanelComposable(viewModel, changed, 1)
    }
}

fun PhotoPreview(
    file: File,
    selected: Boolean,
    placeholder: k1.e_2,
    onClick: () -> Any?,
    composer: l0.p_2,
    changed: Int
) {
    composer.U(-188862896)
    val dirtyFile = changed or (if (composer.i(file)) 4 else 2)
    // selected adds 32 or 16 only when bits 4–5 of changed are zero; placeholder and onClick
    // always add their pairs.
    val dirty = (if ((changed and 0x30) == 0) dirtyFile or (if (composer.h(selected)) 32 else 16) else dirtyFile) or
        (if (composer.g(placeholder)) 256 else 128) or (if (composer.i(onClick)) 2048 else 1024)
    if ((dirty and 0x493) == 1170 && composer.A()) {
        composer.N()
    } else {
        // A selected tile uses shape x.e_2.a, and any other tile uses x.e_2.a(8f).
        val shape = if (selected) x.e_2.a else x.e_2.a(8f)
        val size = 64f
        // Modifier chain: size 64f through c_2.i, d6.a_2.v with the shape, a_2.b with scheme color
        // q at 0.12f, then a_2.e with c2.g_2(0) and onClick.
        val clipped = d6.a_2.v(androidx.compose.foundation.layout.c_2.i(x0.n_2.a, size), shape)
        val colorScheme = a1_2.a
        val clickable = androidx.compose.foundation.a_2.e(
            androidx.compose.foundation.a_2.b(
                clipped, e1.x_2.b(0.12f, (composer.l(colorScheme) as y0_2).q), o0_2.a_3
            ), false, null, c2.g_2(0), onClick, 3
        )
        val measurePolicy = s.n_2.e(x0.b_2.h, false)
        val keyHash = composer.P
        val localMap = composer.n()
        val materialized = x0.a_2.c(composer, clickable)
        val constructor = v1.j_2.b
        composer.W()
        if (composer.O) {
            composer.m(constructor)
        } else {
            composer.f0()
        }
        l0.d_2.R(v1.j_2.f, measurePolicy, composer)
        l0.d_2.R(v1.j_2.e, localMap, composer)
        val setKeyHash = v1.j_2.g
        if (composer.O || composer.J() != keyHash) {
            m0_2.v(keyHash, composer, keyHash, setKeyHash)
        }
        l0.d_2.R(v1.j_2.d, materialized, composer)
        // file.isFile is checked on each composition, so a file that is gone falls back to the
        // placeholder tinted with scheme color s. Both branches use the same localized
        // description.
        if (file.isFile) {
            composer.S(-329960261)
            ImageLoading.FileImage(
                file, AppStrings.text("预览图片", "Preview Photo", AppStrings.language),
                androidx.compose.foundation.layout.c_2.b, t1.i_2.a, composer, (dirty and 0xe) or 0x180180
            )
            composer.q(false)
        } else {
            composer.S(-329718492)
            z1_2.b(
                placeholder, AppStrings.text("预览图片", "Preview Photo", AppStrings.language), null,
                (composer.l(colorScheme) as y0_2).s, composer, (dirty shr 6) and 0xe, 4
            )
            composer.q(false)
        }
        composer.q(true)
    }
    val scope = composer.u()
    if (scope != null) {
        scope.d = PhotoPreviewRestart(file, selected, placeholder, onClick, changed)
    }
}

fun WorksSheet(
    viewModel: AppDependencies,
    onClose: () -> Any?,
    onPlaceManually: (Any?) -> Any?,
    composer: l0.p_2,
    changed: Int
) {
    val neverEqual = l0.s0_2.i
    composer.U(-1670209594)
    // The body runs unless the three argument pairs give 146 under mask 0x93 and composer.A()
    // returns true; in that case N() is called instead.
    if (((changed or (if (composer.i(viewModel)) 4 else 2) or (if (composer.i(onClose)) 32 else 16) or
            (if (composer.i(onPlaceManually)) 256 else 128)) and 0x93) != 146 || !composer.A()
    ) {
        // places maps to plateStore and photos to moonStore. Both flows are collected here and
        // passed to the sheet content.
        val placesState = k7.a_2.t(viewModel.places.state as StateFlow<*>, composer)
        val photosState = k7.a_2.t(viewModel.photos.state as StateFlow<*>, composer)
        val skyLabel = AppStrings.text("天球", "Sky", AppStrings.language)
        val skyKey = "sky"
        // The tab keys are "sky", "selrarel" and "moon", each paired in an o5.i_2 with a localized
        // label. The list is rebuilt on every composition, so the labels follow the current
        // language.
        val skyTab = o5.i_2("sky", skyLabel)
        val solarLabel = AppStrings.text("太阳系", "Solar System", AppStrings.language)
        val solarTab = o5.i_2("selrarel", solarLabel)
        val moonLabel = AppStrings.text("月球", "Moon", AppStrings.language)
        val moonTab = o5.i_2("moon", moonLabel)
        val tabs = listOf(skyTab, solarTab, moonTab)
        composer.S(335882962)
        var selected = composer.J()
        val empty = l0.l_2.a
        if (selected == empty) {
            // The settings mode is read only when this state is first created, so later settings
            // changes do not move the selected tab. Any mode other than "selrarel" or "moon" selects
            // "sky".
            val mode = ((viewModel.settings.secondary as StateFlow<*>).value as AppSettingsSnapshot).scene
            selected = l0.d_2.K(if (mode == "selrarel" || mode == "moon") mode else skyKey, neverEqual)
            composer.c0(selected)
        }
        val selectedTab = selected as l0.y0_2
        // Every state here is created once with policy l0.s0_2.i and no key. renameId, deleteId
        // and previewPhoto start null, and the text states start empty.
        var renameIdValue = m0_2.i(composer, false, 335886993)
        if (renameIdValue == empty) {
            renameIdValue = l0.d_2.K(null, neverEqual)
            composer.c0(renameIdValue)
        }
        val renameId = renameIdValue as l0.y0_2
        var renameKindValue = m0_2.i(composer, false, 335889067)
        if (renameKindValue == empty) {
            // The rename kind and the delete kind both start as "plate".
            renameKindValue = l0.d_2.K("plate", neverEqual)
            composer.c0(renameKindValue)
        }
        val renameKind = renameKindValue as l0.y0_2
        var renameTextValue = m0_2.i(composer, false, 335890950)
        if (renameTextValue == empty) {
            renameTextValue = l0.d_2.K("", neverEqual)
            composer.c0(renameTextValue)
        }
        val renameText = renameTextValue as l0.y0_2
        var deleteIdValue = m0_2.i(composer, false, 335892625)
        if (deleteIdValue == empty) {
            deleteIdValue = l0.d_2.K(null, neverEqual)
            composer.c0(deleteIdValue)
        }
        val deleteId = deleteIdValue as l0.y0_2
        var deleteKindValue = m0_2.i(composer, false, 335894699)
        if (deleteKindValue == empty) {
            deleteKindValue = l0.d_2.K("plate", neverEqual)
            composer.c0(deleteKindValue)
        }
        val deleteKind = deleteKindValue as l0.y0_2
        var deleteNameValue = m0_2.i(composer, false, 335896582)
        if (deleteNameValue == empty) {
            deleteNameValue = l0.d_2.K("", neverEqual)
            composer.c0(deleteNameValue)
        }
        val deleteName = deleteNameValue as l0.y0_2
        var previewValue = m0_2.i(composer, false, 335898237)
        if (previewValue == empty) {
            previewValue = l0.d_2.K(null, neverEqual)
            composer.c0(previewValue)
        }
        val previewPhoto = previewValue as l0.y0_2
        composer.q(false)
        // Finds the first tab whose key d equals selectedTab.value and falls back to 0 when none
        // does. "moon" gives 2, and an unknown key gives 0 while the state keeps its value.
        val iterator = tabs.iterator()
        var index = 0
        while (true) {
            if (!iterator.hasNext()) {
                index = -1
                break
            }
            if ((iterator.next() as o5.i_2).d == selectedTab.value as String) {
                break
            }
            index++
        }
        val selectedIndex = if (index < 0) 0 else index
        // WorksSheetContent receives the state objects themselves, not their values. Apart from
        // the dismiss setters below, nothing in this function writes the rename, delete or preview
        // states.
        x6_2.a(
            androidx.compose.foundation.layout.c_2.b, null, (composer.l(a1_2.a) as y0_2).n, 0L, 0.0f, 0.0f,
            t0.f_2.b(
                -135714613,
                WorksSheetContent(
                    onClose, selectedIndex, photosState, viewModel, onPlaceManually, tabs, selectedTab,
                    previewPhoto, renameId, renameKind, renameText, deleteId, deleteKind, deleteName,
                    placesState
                ), composer
            ), composer, 12582918, 122
        )
        composer.S(336197121)
        // The rename dialog shows while renameId is non-null, the delete dialog while deleteId is
        // non-null, and the photo viewer while previewPhoto is set. The checks are independent, so
        // more than one can be open at once.
        if ((renameId.value as String?) != null) {
            composer.S(336198586)
            var dismiss = composer.J()
            if (dismiss == empty) {
                // StateSetters(renameId, 4), StateSetters(deleteId, 5) and
                // StateSetters(previewPhoto, 6) are each remembered once with no key and used as
                // the dismiss actions.
                dismiss = StateSetters(renameId, 4)
                composer.c0(dismiss)
            }
            val onDismiss = dismiss as () -> Any?
            composer.q(false)
            // Both dialogs use the same w2_2.a layout: confirm content, a ScreenComposables slot
            // on the id state, a fixed PanelSingletons header, and a ScreenComposables body on the
            // text or name state.
            w2_2.a(
                onDismiss, t0.f_2.b(265898323, RenameConfirmContent(viewModel, renameId, renameKind, renameText), composer), null,
                t0.f_2.b(-1139293355, ScreenComposables(renameId, 1), composer), PanelSingletons.firstDialogHeader,
                t0.f_2.b(1047886424, ScreenComposables(renameText, 2), composer), null, 0L, 0L, 0L, 0L, 0.0f, null, composer,
                1772598, 0, 16276
            )
        }
        composer.q(false)
        composer.S(336228951)
        if ((deleteId.value as String?) != null) {
            composer.S(336230298)
            var dismiss = composer.J()
            if (dismiss == empty) {
                dismiss = StateSetters(deleteId, 5)
                composer.c0(dismiss)
            }
            val onDismiss = dismiss as () -> Any?
            composer.q(false)
            w2_2.a(
                onDismiss, t0.f_2.b(-247998980, DeleteConfirmContent(viewModel, deleteId, deleteKind), composer), null,
                t0.f_2.b(-2017470594, ScreenComposables(deleteId, 3), composer), PanelSingletons.secondDialogHeader,
                t0.f_2.b(-376710719, ScreenComposables(deleteName, 4), composer), null, 0L, 0L, 0L, 0L, 0.0f, null, composer,
                1772598, 0, 16276
            )
        }
        composer.q(false)
        // previewPhoto holds an o5.i_2 whose d is cast to the name and whose e is cast to the File
        // given to StatusBase.PhotoViewer.
        val photo = previewPhoto.value as o5.i_2?
        if (photo != null) {
            val name = photo.d as String
            val photoFile = photo.e as File
            composer.S(1272506744)
            var dismiss = composer.J()
            if (dismiss == empty) {
                dismiss = StateSetters(previewPhoto, 6)
                composer.c0(dismiss)
            }
            val onDismiss = dismiss as () -> Any?
            composer.q(false)
            StatusBase.PhotoViewer(name, photoFile, onDismiss, composer, 384)
        }
    } else {
        composer.N()
    }
    val scope = composer.u()
    if (scope != null) {
        scope.d = WorksSheetRestart(viewModel, onClose, onPlaceManually, changed, 1)
    }
}

fun a1.g_2.isPointInside(position: Long): Boolean {
    // Returns false unless (this as p_2).d.p and the coordinator's M.p are both true.
    if ((this as p_2).d.p) {
        val coordinator = v1.f_2.v(this).z.c as v1.t_2
        if (coordinator.M.p) {
            val size = coordinator.f
            // The bounds run from the origin R(0L) to the origin plus size, adding the high half
            // of f to the left value and the low half to the top, with all four edges inclusive.
            // Origin (10, 20) with size 100 and 50 accepts (110, 70) but not (110.5, 70).
            val origin = coordinator.R(0L)
            val left = d1.c_2.e(origin)
            val top = d1.c_2.f(origin)
            val bottom = (size and 0xffffffffL).toInt() + top
            val pointX = d1.c_2.e(position)
            if (left <= pointX && pointX <= (size shr 32).toInt() + left) {
                val pointY = d1.c_2.f(position)
                if (top <= pointY && pointY <= bottom) {
                    return true
                }
            }
        }
    }
    return false
}

fun addVelocityPoint(tracker: q1.c_2, event: p1.s_2) {
    val yTracker = tracker.b
    val xTracker = tracker.a
    // On an event for which p1.q_2.a returns true, both axis trackers and the stored time are
    // cleared before any point is added, so no samples from earlier remain.
    val isDown = p1.q_2.a(event)
    val uptime = event.b
    if (isDown) {
        p5.k_2.f0(xTracker.b)
        xTracker.c = 0
        p5.k_2.f0(yTracker.b)
        yTracker.c = 0
        tracker.c = 0L
    }
    // When p1.q_2.c returns false, the historical samples in event.k, or an empty list if it is
    // null, are added first with their own times. The current position event.l is then added at
    // the event's uptime.
    if (!p1.q_2.c(event)) {
        var historical: List<*>? = event.k
        if (historical == null) {
            historical = p5.t_2.d
        }
        val size = historical.size
        for (i in 0 until size) {
            val change = historical.get(i) as p1.d_2
            val time = change.a
            val point = change.c
            xTracker.a(d1.c_2.e(point), time)
            yTracker.a(d1.c_2.f(point), time)
        }
        val point = event.l
        xTracker.a(d1.c_2.e(point), uptime)
        yTracker.a(d1.c_2.f(point), uptime)
    }
    // Reset when the pointer was lifted after a pause of more than 40 ms.
    if (p1.q_2.c(event) && uptime - tracker.c > 40L) {
        p5.k_2.f0(xTracker.b)
        xTracker.c = 0
        p5.k_2.f0(yTracker.b)
        yTracker.c = 0
        tracker.c = 0L
    }
    // tracker.c ends as this event's uptime in every case, so the 40 ms test measures from the
    // previous event passed here. With a previous event at 1000, a lift at 1050 gives 50 > 40 and
    // clears the samples, while a lift at 1030 keeps them.
    tracker.c = uptime
}

@Suppress("UNCHECKED_CAST")
fun bundleOf(vararg pairs: o5.i_2): Bundle {
    // The Bundle is sized to the pair count; a later pair with the same key overwrites an earlier
    // one.
    val bundle = Bundle(pairs.size)
    for (pair in pairs) {
        val key = pair.d as String
        val value = pair.e
        // Checks run in order and the first match wins. Bundle comes before CharSequence and
        // Parcelable, so a String goes to putCharSequence, and arrays come before Serializable
        // because Java arrays are Serializable too. A null value is stored through putString.
        when (value) {
            null -> bundle.putString(key, null)
            is Boolean -> bundle.putBoolean(key, value)
            is Byte -> bundle.putByte(key, value)
            is Char -> bundle.putChar(key, value)
            is Double -> bundle.putDouble(key, value)
            is Float -> bundle.putFloat(key, value)
            is Int -> bundle.putInt(key, value)
            is Long -> bundle.putLong(key, value)
            is Short -> bundle.putShort(key, value)
            is Bundle -> bundle.putBundle(key, value)
            is CharSequence -> bundle.putCharSequence(key, value)
            is Parcelable -> bundle.putParcelable(key, value)
            is BooleanArray -> bundle.putBooleanArray(key, value)
            is ByteArray -> bundle.putByteArray(key, value)
            is CharArray -> bundle.putCharArray(key, value)
            is DoubleArray -> bundle.putDoubleArray(key, value)
            is FloatArray -> bundle.putFloatArray(key, value)
            is IntArray -> bundle.putIntArray(key, value)
            is LongArray -> bundle.putLongArray(key, value)
            is ShortArray -> bundle.putShortArray(key, value)
            is Array<*> -> {
                // For object arrays, the runtime component type decides, tested as Parcelable,
                // then String, then CharSequence. Any other Serializable component type, as in an
                // Array<Int>, stores the whole array with putSerializable; anything else throws
                // IllegalArgumentException naming the type and key.
                val componentType = value.javaClass.componentType!!
                if (Parcelable::class.java.isAssignableFrom(componentType)) {
                    bundle.putParcelableArray(key, value as Array<Parcelable>)
                } else if (String::class.java.isAssignableFrom(componentType)) {
                    bundle.putStringArray(key, value as Array<String>)
                } else if (CharSequence::class.java.isAssignableFrom(componentType)) {
                    bundle.putCharSequenceArray(key, value as Array<CharSequence>)
                } else {
                    if (!Serializable::class.java.isAssignableFrom(componentType)) {
                        val canonicalName = componentType.canonicalName
                        throw IllegalArgumentException("Illegal value array type " + canonicalName + " for key \"" + key + "\"")
                    }
                    bundle.putSerializable(key, value as Serializable)
                }
            }
            is Serializable -> bundle.putSerializable(key, value)
            is IBinder -> bundle.putBinder(key, value)
            is Size -> bundle.putSize(key, value)
            is SizeF -> bundle.putSizeF(key, value)
            else -> {
                // Any value matching none of the checks throws with its canonical name and the
                // key.
                val canonicalName = value.javaClass.canonicalName
                throw IllegalArgumentException("Illegal value type " + canonicalName + " for key \"" + key + "\"")
            }
        }
    }
    return bundle
}

fun rememberDerivedFlag(source: r.i_2, composer: l0.p_2, changed: Int): l0.y0_2 {
    var remembered = composer.J()
    val empty = l0.l_2.a
    if (remembered == empty) {
        // The flag starts FALSE and is created once with no key, and the same state object is
        // returned on every call.
        remembered = l0.d_2.K(java.lang.Boolean.FALSE, l0.s0_2.i)
        composer.c0(remembered)
    }
    val flag = remembered as l0.y0_2
    // source counts as changed when (changed and 0xe) xor 6 exceeds 4 and composer.g(source)
    // returns true, or when (changed and 6) is 4.
    val sourceChanged = (((changed and 0xe) xor 6) > 4 && composer.g(source)) || (changed and 6) == 4
    var effect = composer.J()
    if (sourceChanged || effect == empty) {
        // d2_2 receives source and the flag and is handed to l0.d_2.e together with source. The
        // flag's value stays FALSE until something writes it.
        effect = d2_2(source, flag, null, 4)
        composer.c0(effect)
    }
    l0.d_2.e(effect as (Any?, Any?) -> Any?, source, composer)
    return flag
}

/**
 * Wraps the throwable in o5.k_2, the type that throwIfFailure rethrows from.
 */
fun failure(exception: Throwable): o5.k_2 {
    return o5.k_2(exception)
}

fun FloatArray.dot(other: FloatArray): Float {
    // Loops over the receiver's size: other must be at least as long or an index exception is
    // thrown, and extra entries in other are ignored; two empty arrays give 0.
    val length = this.size
    var sum = 0.0f
    for (i in 0 until length) {
        sum += this[i] * other[i]
    }
    return sum
}

// Fast cube root: bit-level initial guess refined by two Newton steps.
fun cbrt(value: Float): Float {
    // The raw bits are divided by three and a fixed constant is added, which gives a first guess
    // close to the cube root for positive input.
    val guess = java.lang.Float.intBitsToFloat(
        ((java.lang.Float.floatToRawIntBits(value).toLong() and 0x1ffffffffL) / 3).toInt() + 709952852
    )
    // Each line is one Newton step for g³ = value, namely g − (g − value / g²) / 3. For 8f the
    // guess is about 1.966, the first step gives about 2.0006, and the second gives about 2.0000.
    val refined = guess - (guess - value / (guess * guess)) * 0.33333334f
    return refined - (refined - value / (refined * refined)) * 0.33333334f
}

fun Context.findActivity(): Activity? {
    // Activity is tested first because an Activity is itself a ContextWrapper. Otherwise base
    // contexts are unwrapped recursively until an Activity is found or a context that is not a
    // wrapper returns null.
    if (this is Activity) {
        return this
    }
    if (this is ContextWrapper) {
        val baseContext = baseContext
        return baseContext.findActivity()
    }
    return null
}

fun computeFlags(fontWeight: j2.j_2, fontStyle: Int): Int {
    val bold = j2.j_2.e
    // Bit 0 is set when the weight's d is at least that of j2.j_2.e, and bit 1 when fontStyle is
    // 1. A weight at the threshold with style 1 gives 3; a lighter weight with style 0 gives 0.
    val isBold = fontWeight.d >= bold.d
    val isItalic = fontStyle == 1
    if (isItalic && isBold) {
        return 3
    }
    if (isBold) {
        return 1
    }
    if (isItalic) {
        return 2
    }
    return 0
}

fun autoAwesome(): k1.e_2 {
    val cached = autoAwesomeIcon
    if (cached != null) {
        return cached
    }
    // Built on first use from three paths, each added with its own v0_2 fill from e1.x_2.b. The
    // third path holds two subpaths, each started with l and ended with e.
    val builder = k1.d_2("Outlined.AutoAwesome", false)
    val black = e1.x_2.b
    val firstFill = v0_2(black)
    val firstPath = d4.b_2(1)
    firstPath.l(19.0f, 9.0f)
    firstPath.k(1.25f, -2.75f)
    firstPath.k(2.75f, -1.25f)
    firstPath.k(-2.75f, -1.25f)
    firstPath.k(-1.25f, -2.75f)
    firstPath.k(-1.25f, 2.75f)
    firstPath.k(-2.75f, 1.25f)
    firstPath.k(2.75f, 1.25f)
    firstPath.e()
    k1.d_2.a(builder, firstPath.d, firstFill)
    val secondFill = v0_2(black)
    val secondPath = d4.b_2(1)
    secondPath.l(19.0f, 15.0f)
    secondPath.k(-1.25f, 2.75f)
    secondPath.k(-2.75f, 1.25f)
    secondPath.k(2.75f, 1.25f)
    secondPath.k(1.25f, 2.75f)
    secondPath.k(1.25f, -2.75f)
    secondPath.k(2.75f, -1.25f)
    secondPath.k(-2.75f, -1.25f)
    secondPath.e()
    k1.d_2.a(builder, secondPath.d, secondFill)
    val thirdFill = v0_2(black)
    val thirdPath = d4.b_2(1)
    thirdPath.l(11.5f, 9.5f)
    thirdPath.j(9.0f, 4.0f)
    thirdPath.j(6.5f, 9.5f)
    thirdPath.j(1.0f, 12.0f)
    thirdPath.k(5.5f, 2.5f)
    thirdPath.j(9.0f, 20.0f)
    thirdPath.k(2.5f, -5.5f)
    thirdPath.j(17.0f, 12.0f)
    thirdPath.j(11.5f, 9.5f)
    thirdPath.e()
    thirdPath.l(9.99f, 12.99f)
    thirdPath.j(9.0f, 15.17f)
    thirdPath.k(-0.99f, -2.18f)
    thirdPath.j(5.83f, 12.0f)
    thirdPath.k(2.18f, -0.99f)
    thirdPath.j(9.0f, 8.83f)
    thirdPath.k(0.99f, 2.18f)
    thirdPath.j(12.17f, 12.0f)
    thirdPath.j(9.99f, 12.99f)
    thirdPath.e()
    k1.d_2.a(builder, thirdPath.d, thirdFill)
    // builder.b() yields the finished icon, which is cached before being returned.
    val icon = builder.b()
    autoAwesomeIcon = icon
    return icon
}

fun filledClose(): k1.e_2 {
    val cached = filledCloseIcon
    if (cached != null) {
        return cached
    }
    // One path with a single fill; the result is stored in filledCloseIcon, which getCloseIcon
    // also returns.
    val builder = k1.d_2("Filled.Close", false)
    val fill = v0_2(e1.x_2.b)
    val path = d4.b_2(1)
    path.l(19.0f, 6.41f)
    path.j(17.59f, 5.0f)
    path.j(12.0f, 10.59f)
    path.j(6.41f, 5.0f)
    path.j(5.0f, 6.41f)
    path.j(10.59f, 12.0f)
    path.j(5.0f, 17.59f)
    path.j(6.41f, 19.0f)
    path.j(12.0f, 13.41f)
    path.j(17.59f, 19.0f)
    path.j(19.0f, 17.59f)
    path.j(13.41f, 12.0f)
    path.e()
    k1.d_2.a(builder, path.d, fill)
    val icon = builder.b()
    filledCloseIcon = icon
    return icon
}

// Reads the platform emoji consistency set reflectively; any failure or unexpected element yields an empty set.
fun emojiConsistencySet(): Set<*> {
    try {
        // A missing class or method throws here, and that is caught below along with any other
        // Throwable from the lookup or invoke.
        val result = Class.forName("android.text.EmojiConsistency").getMethod("getEmojiConsistencySet")
            .invoke(null)
        if (result == null) {
            return Collections.EMPTY_SET
        }
        val set = result as Set<*>
        // A single element that is not an IntArray makes the whole result empty; otherwise the set
        // returned by the platform call is handed back as is.
        for (item in set) {
            if (item !is IntArray) {
                return Collections.EMPTY_SET
            }
        }
        return set
    } catch (e: Throwable) {
        return Collections.EMPTY_SET
    }
}

/**
 * configureWindow and applyWindowInsets do nothing unless overridden (CodeHolder and SourceStub
 * override neither).
 */
abstract class ComposeUtils {

    open fun configureWindow(window: Window) {}

    open fun applyWindowInsets(
        statusBarStyle: b.j0_2,
        navigationBarStyle: b.j0_2,
        window: Window,
        view: View,
        statusBarDark: Boolean,
        navigationBarDark: Boolean
    ) {}

    /** This file's functions under the name their Java and Kotlin callers give them (ComposeUtils.x). */
    companion object {
        @JvmField
        var emptyIcon: k1.e_2? = null

        /**
         * Returns the same cached instance as filledClose.
         */
        @JvmStatic
        fun getCloseIcon(): k1.e_2 = filledClose()

        /**
         * Delegates to the extension, so a non-failure argument returns normally.
         */
        @JvmStatic
        fun throwIfFailure(result: Any?) = result.throwIfFailure()

        @JvmStatic
        fun packIntPair(first: Int, second: Int): Long = app.ui.support.packIntPair(first, second)

        @JvmStatic
        fun ToggleablePanel(onFirstItem: () -> Any?, onSecondItem: () -> Any?, composer: l0.p_2, changed: Int) =
            app.ui.support.ToggleablePanel(onFirstItem, onSecondItem, composer, changed)

        @JvmStatic
        fun SkyDialog(access: AccessRequest, am: Int, onDismiss: () -> Any?, composer: l0.p_2, changed: Int) =
            app.ui.support.SkyDialog(access, am, onDismiss, composer, changed)

        /** SkyStatusPanel, as its restart lambda (PanelComposable) calls it. */
        @JvmStatic
        fun SkyStatusPanel(viewModel: AppDependencies, composer: l0.p_2, changed: Int) = app.ui.support.SkyStatusPanel(viewModel, composer, changed)

        @JvmStatic
        fun WorksSheet(viewModel: AppDependencies, onClose: () -> Any?, onPlaceManually: (Any?) -> Any?, composer: l0.p_2, changed: Int) =
            app.ui.support.WorksSheet(viewModel, onClose, onPlaceManually, composer, changed)
    }
}

/** The graph's stores and settings under the names the works sheet reads. */
private val AppDependencies.places get() = plateStore
/**
 * photos reads moonStore, so WorksSheet's photosState comes from moonStore.state while placesState
 * comes from plateStore.state.
 */
private val AppDependencies.photos get() = moonStore

/** The page of the current session: Reload's new session id gives a new page (view and load effect are keyed on it). */
private val app.scene.SceneController.pageUrl get() = sessionId

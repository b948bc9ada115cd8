/*
 * Lays out a Compose column for reviewing one pending upload. The column holds a preview box, a
 * title text field, a block that depends on the item's kind, an optional status caption and a
 * confirm button. invoke sizes the preview from the scope's measurements and controlsHeight, then
 * uses photoAligner for "solarSystem" items and a plain image for every other kind. Most of the
 * state holders passed in are only forwarded to remembered callbacks, FocusScrollHandler,
 * UploadConfirmContent and ConfirmTapHandler, so those objects and the caller act on the same
 * state. Each cached callback is rebuilt only when its listed keys change.
 */
package app.celestial.ui

import androidx.datastore.preferences.protobuf.m0_2
import app.buttons.ButtonLabel
import app.catalog.ActionLambda
import app.calibration.SolarCircleCropTransform
import v4.AppDependencies
import app.ui.AppStyles
import app.ui.FocusScrollHandler
import app.ui2.StateSetterCallback
import app.util2.minOfValues
import app.util2.photoAligner
import strings.AppStrings
import l0.k2_2
import l0.y0_2

/**
 * Carries every value that invoke reads, and is itself a three-argument function so that
 * ObjectViewScaffold can pass it to t0.f_2.b as content. No field is read outside invoke.
 */
class ObjectViewContent(
    val controlsHeight: Float,
    val spacing: Float,
    val focusRequester: c1.q_2,
    val bringIntoView: v.c_2,
    val coroutineScope: r6.c_2,
    val blocking: Boolean,
    val item: PendingUpload,
    val status: String?,
    val hasTitle: Boolean,
    val alreadySaved: Boolean,
    val container: AppDependencies,
    val titleText: String,
    val onNeedManualPlace: (Any?) -> Any?,
    val onDismiss: () -> Any?,
    val transform: y0_2,
    val titleField: y0_2,
    val selectedOnce: y0_2,
    val solveOnline: y0_2,
    val progress: k2_2,
    val showReplaceDialog: y0_2,
    val showConsentDialog: y0_2,
    val saving: y0_2,
    val actionLabel: String
) : (Any?, Any?, Any?) -> Any? {

    /**
     * Casts the scope, composer and change flags from untyped arguments, so an argument of the
     * wrong type throws ClassCastException. Both branches reach the final return of Unit.
     */
    override fun invoke(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val boxScope = scopeArg as s.q_2
        val composer = composerArg as l0.p_2
        // Worked case for the skip test: with changed = 16 and composer.g(boxScope) false, 16 or 2
        // = 18, and 18 and 0x13 = 18, so composer.A() alone decides. If composer.g returns true, 4
        // is ORed in instead, giving 20 and 0x13 = 16, and the content is emitted.
        val changed = (changedArg as Number).toInt()
        // Skip when the scope is unchanged and the composer allows skipping
        if (((if ((changed and 6) == 0) changed or (if (composer.g(boxScope)) 4 else 2) else changed) and 0x13) == 18 && composer.A()) {
            composer.N()
        } else {
            val density = boxScope.a
            val constraints = boxScope.b
            // When q2.a_2.e(constraints) is false the width is Float.POSITIVE_INFINITY, so
            // widthLimit, which is infinity minus 40, stays infinite and never becomes the
            // smallest bound.
            val availableWidth = if (q2.a_2.e(constraints)) density.n0(q2.a_2.i(constraints)) else Float.POSITIVE_INFINITY
            val widthLimit = q2.e_2(availableWidth - 40)
            val halfHeight = q2.e_2(boxScope.a() * 0.5f)
            // remaining subtracts spacing twice as well as controlsHeight. For example,
            // boxScope.a() = 800, controlsHeight = 296 (deepsky) and spacing = 16 give leftover
            // 504 and remaining 472.
            val leftover = boxScope.a() - controlsHeight
            val remaining = q2.e_2(leftover - 2 * spacing)
            // remaining has a floor of 88. With boxScope.a() = 300 and the same inputs, remaining
            // is 300 - 296 - 32 = -28, which compares below 88, so 88 is used instead and the
            // preview keeps a size even when the controls take all the space.
            val minimum = q2.e_2(88f)
            // The floored remaining is combined with halfHeight and then with widthLimit through
            // minOfValues. The .d field of the result becomes the preview width passed to the
            // sized modifier.
            val previewWidth = (minOfValues(
                widthLimit,
                minOfValues(halfHeight, if (remaining.compareTo(minimum) < 0) minimum else remaining)
            ) as q2.e_2).d
            val fillColumn = androidx.compose.foundation.layout.c_2.b
            val bitmap = item.bitmap

            // Column node
            val columnPolicy = s.r_2.a(s.j_2.c, x0.b_2.p, composer, 0)
            val columnHash = composer.P
            val columnLocals = composer.n()
            val columnModifier = x0.a_2.c(composer, fillColumn)
            val nodeFactory = v1.j_2.b
            composer.W()
            if (composer.O) {
                composer.m(nodeFactory)
            } else {
                composer.f0()
            }
            val setMeasurePolicy = v1.j_2.f
            l0.d_2.R(setMeasurePolicy, columnPolicy, composer)
            val setLocals = v1.j_2.e
            l0.d_2.R(setLocals, columnLocals, composer)
            val setKeyHash = v1.j_2.g
            if (composer.O || composer.J() != columnHash) {
                m0_2.v(columnHash, composer, columnHash, setKeyHash)
            }
            val setModifier = v1.j_2.d
            l0.d_2.R(setModifier, columnModifier, composer)

            // Box node holding the preview image
            val fillRow = androidx.compose.foundation.layout.c_2.a
            // horizontalPadding and smallGap are reused for the title field, the deepsky block,
            // the moon hint, the caption and the button, which keeps their edges on the same
            // inset.
            val horizontalPadding = 20f
            val boxModifier = androidx.compose.foundation.layout.b_2.h(fillRow, horizontalPadding, spacing)
            val boxPolicy = s.n_2.e(x0.b_2.e, false)
            val boxHash = composer.P
            val boxLocals = composer.n()
            val boxNodeModifier = x0.a_2.c(composer, boxModifier)
            composer.W()
            if (composer.O) {
                composer.m(nodeFactory)
            } else {
                composer.f0()
            }
            l0.d_2.R(setMeasurePolicy, boxPolicy, composer)
            l0.d_2.R(setLocals, boxLocals, composer)
            if (composer.O || composer.J() != boxHash) {
                m0_2.v(boxHash, composer, boxHash, setKeyHash)
            }
            l0.d_2.R(setModifier, boxNodeModifier, composer)
            val modifierCompanion = x0.n_2.a
            val sizedModifier = androidx.compose.foundation.layout.c_2.i(modifierCompanion, previewWidth)
            val smallGap = 12f
            val previewModifier = d6.a_2.v(sizedModifier, x.e_2.a(smallGap))
            val kind = item.kind
            // Kinds are compared as exact strings. Any kind other than "solarSystem" gets the
            // plain image, and only "deepsky" and "moon" add a block further down.
            val isSolarSystem = kind == "solarSystem"
            val empty = l0.l_2.a
            if (isSolarSystem) {
                composer.S(-1800963757)
                // For "solarSystem" items, transform must hold a SolarCircleCropTransform. A null
                // value makes crop!! throw, and a value of another type fails the cast.
                val crop = transform.value as SolarCircleCropTransform?
                composer.S(80457717)
                // The setter is created only when nothing is stored yet and has no keys, so later
                // recompositions keep reusing the instance built for the first transform holder.
                var rememberedCrop = composer.J()
                if (rememberedCrop === empty) {
                    rememberedCrop = StateSetterCallback(transform, 6)
                    composer.c0(rememberedCrop)
                }
                val onCropChange = rememberedCrop as (Any?) -> Any?
                composer.q(false)
                // Crop edits from photoAligner arrive through onCropChange, the remembered
                // StateSetterCallback over transform.
                photoAligner(bitmap, crop!!, { onCropChange.invoke(it) }, previewModifier, composer, 384)
                composer.q(false)
            } else {
                composer.S(-1800632243)
                // Other kinds show item.bitmap as it is, and transform is not read on this path.
                d7.l_2.c(
                    e1.h_2(bitmap),
                    null,
                    androidx.compose.foundation.a_2.b(previewModifier, e1.x_2.b, e1.o0_2.a_3),
                    t1.i_2.a,
                    composer,
                    24624
                )
                composer.q(false)
            }
            composer.q(true)

            // titleField must hold a k2.y_2 value. It is read on every pass so the field shows the
            // current text, while its setter is remembered once in the same way as onCropChange.
            val textValue = titleField.value as k2.y_2
            composer.S(2128142651)
            var rememberedTextChange = composer.J()
            if (rememberedTextChange === empty) {
                rememberedTextChange = StateSetterCallback(titleField, 7)
                composer.c0(rememberedTextChange)
            }
            val onTextChange = rememberedTextChange as (Any?) -> Any?
            composer.q(false)
            val focusModifier = androidx.compose.ui.focus.a_2.a(
                androidx.compose.foundation.layout.b_2.i(fillRow, horizontalPadding, 0.0f, 2),
                focusRequester
            )
            val relocationModifier = androidx.compose.foundation.relocation.a_2.a(focusModifier, bringIntoView)
            composer.S(2128153701)
            // The focus handler is rebuilt only when coroutineScope or bringIntoView changes.
            // Otherwise the cached instance is reused.
            val focusInvalid = composer.i(coroutineScope) or composer.i(bringIntoView)
            var rememberedFocus = composer.J()
            if (focusInvalid || rememberedFocus === empty) {
                // selectedOnce and titleField are not keys, so a cached FocusScrollHandler keeps
                // the holders it was first given.
                rememberedFocus = FocusScrollHandler(coroutineScope, selectedOnce, titleField, bringIntoView)
                composer.c0(rememberedFocus)
            }
            val onFocusChange = rememberedFocus as (Any?) -> Any?
            composer.q(false)
            val textFieldModifier = androidx.compose.ui.focus.a_2.c(relocationModifier, onFocusChange)
            // blocking disables both the text field and the confirm button.
            i0.g4_2.b(
                textValue,
                onTextChange,
                textFieldModifier,
                !blocking,
                null,
                PhotoDialogComposables.hasPhotoComposable,
                PhotoDialogComposables.nameComposable,
                null,
                null,
                null,
                true,
                0,
                0,
                (composer.l(i0.g5_2.a) as i0.f5_2).e,
                null,
                composer,
                14155824
            )

            composer.S(2128189348)
            val isDeepsky = kind == "deepsky"
            // The deepsky block receives solveOnline, the same holder that is later handed to
            // ConfirmTapHandler, so both share its value.
            if (isDeepsky) {
                AppStyles.ContentBlock(
                    androidx.compose.foundation.layout.b_2.h(modifierCompanion, horizontalPadding, smallGap),
                    t0.f_2.b(592644313, UploadConfirmContent(blocking, item, container, solveOnline), composer),
                    composer,
                    390,
                    2
                )
            }
            composer.q(false)

            composer.S(2128234906)
            // AppStrings.text picks between the two given strings using AppStrings.default. The
            // hint is shown only for "moon" items.
            if (kind == "moon") {
                val moonHint = AppStrings.text(
                    "确认后保存在本机，然后可以在月球页拖动、缩放和旋转。取消则不会保存这张图。",
                    "Save it on this device, then drag, pinch, and rotate it on the Moon page. Cancel discards this photo.",
                    AppStrings.default
                )
                val bodyStyle = (composer.l(i0.z7.a) as i0.y7).k
                val hintColor = (composer.l(i0.a1_2.a) as i0.y0_2).s
                i0.s7.b(
                    moonHint,
                    androidx.compose.foundation.layout.b_2.h(modifierCompanion, horizontalPadding, smallGap),
                    hintColor,
                    0L,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    bodyStyle,
                    composer,
                    48,
                    0,
                    65528
                )
            }
            composer.q(false)
            s.c_2.b(composer, s.t_2.a(modifierCompanion))

            composer.S(2128250826)
            // With a null status nothing is emitted, but the surrounding group is still balanced.
            if (status != null) {
                val captionModifier = androidx.compose.foundation.layout.b_2.k(
                    androidx.compose.foundation.layout.b_2.i(fillRow, horizontalPadding, 0.0f, 2),
                    0.0f,
                    0.0f,
                    0.0f,
                    10f,
                    7
                )
                composer.S(80596017)
                // The tap handler is rebuilt when either the progress or the status text changes.
                val captionInvalid = composer.g(progress) or composer.g(status)
                var rememberedCaption = composer.J()
                if (captionInvalid || rememberedCaption === empty) {
                    rememberedCaption = ActionLambda(status, 5, progress)
                    composer.c0(rememberedCaption)
                }
                val captionSemantics = rememberedCaption as (Any?) -> Any?
                composer.q(false)
                val captionNodeModifier = c2.k_2.a(captionModifier, false, captionSemantics)
                val captionTextStyle = e2.j0_2.a(
                    (composer.l(i0.z7.a) as i0.y7).k,
                    0L,
                    0L,
                    null,
                    j2.q_2.c,
                    0L,
                    0L,
                    null,
                    16777183
                )
                i0.s7.b(
                    status,
                    captionNodeModifier,
                    (composer.l(i0.a1_2.a) as i0.y0_2).q,
                    0L,
                    null,
                    0L,
                    null,
                    p2.i_2(3),
                    0L,
                    0,
                    false,
                    0,
                    0,
                    captionTextStyle,
                    composer,
                    0,
                    0,
                    65016
                )
            }
            composer.q(false)

            // The button needs both hasTitle and not blocking.
            val enabled = hasTitle && !blocking
            val buttonModifier = androidx.compose.foundation.layout.b_2.k(
                androidx.compose.foundation.layout.b_2.i(fillRow, horizontalPadding, 0.0f, 2),
                0.0f,
                8f,
                0.0f,
                16f,
                5
            )
            composer.S(2128276696)
            // The showReplaceDialog, solveOnline, saving, transform and showConsentDialog state holders
            // are not part of this key. Only the listed values cause the handler to be rebuilt.
            val confirmInvalid = composer.h(blocking) or composer.i(item) or composer.h(alreadySaved) or
                composer.i(container) or composer.i(coroutineScope) or composer.g(titleText) or
                composer.g(onNeedManualPlace) or composer.g(onDismiss)
            // Because titleText is one of the keys, any change to the title passed in replaces the
            // handler, so the handler in use carries the current titleText.
            var rememberedConfirm = composer.J()
            if (confirmInvalid || rememberedConfirm === empty) {
                rememberedConfirm = ConfirmTapHandler(
                    blocking,
                    item,
                    alreadySaved,
                    container,
                    showReplaceDialog,
                    solveOnline,
                    showConsentDialog,
                    coroutineScope,
                    saving,
                    titleText,
                    onNeedManualPlace,
                    onDismiss,
                    transform
                )
                composer.c0(rememberedConfirm)
            }
            val onConfirm = rememberedConfirm as () -> Any?
            composer.q(false)
            // enabled is passed alongside onConfirm, and ConfirmTapHandler also receives blocking
            // and can see the same flag.
            i0.w2_2.b(
                onConfirm,
                buttonModifier,
                enabled,
                null,
                null,
                null,
                null,
                t0.f_2.b(678408043, ButtonLabel(actionLabel, 2), composer),
                composer,
                805306416,
                504
            )
            composer.q(true)
        }
        // The skipped path and the emitted path both reach this return.
        return Unit
    }
}

/*
 * Builds individual settings entries. Each instance holds a kind and two untyped payloads, and
 * invoke casts the payloads and the three composable arguments to whatever that kind needs. Kind 0
 * shows an image preview. Kind 1 lays out one selectable chip per DisplayMode option. Every higher
 * kind ends in SkyUiUtils.SettingItem rows: update, contact and privacy, language, and about.
 * Click actions are stored through c0, and most of them are rebuilt only when the keys they
 * capture report a change.
 */
package app.ui2

import android.content.Context
import app.calibration.DisplayMode
import v4.AppDependencies
import app.media.MediaViews
import app.about.ViewUrlAction
import app.settings.SettingsCallbacks
import app.settings.SettingsIcons
import app.settings.SettingsLabels
import app.sky.SkyUiUtils
import strings.AppStrings
import app.ui.IntentActions
import app.ui.PanelContent
import app.ui.StateSetters
import i0.a1_2
import i0.c5_2
import i0.x0_2
import java.io.File
import l0.k2_2
import l0.y0_2

/**
 * One class serves six settings blocks chosen by kind, and holder and value change type with it.
 * Kind 0 takes File and String, 1 takes y0_2 and AppDependencies, 2 takes Context and String?, 3
 * takes Function0 and Context, 4 takes y0_2 and String?, and any other kind takes Function0 and k2_2. A
 * mismatch throws ClassCastException only when invoke runs.
 */
class SettingsLambda : (Any?, Any?, Any?) -> Any? {
    val kind: Int
    val holder: Any?
    val value: Any?

    constructor(holder: Any?, kind: Int, value: Any?) {
        // This constructor takes holder first and kind in the middle. The constructor at the end
        // of the class orders its arguments differently, so callers must follow the one they call.
        this.kind = kind
        this.holder = holder
        this.value = value
    }

    override fun invoke(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        // In kinds 1 to 4, an action is built only when J() returns this same object, or when a
        // key check reports true.
        val empty = l0.l_2.a
        val unit = Unit
        when (this.kind) {
            0 -> {
                val padding = scopeArg as s.i0_2
                val composer = composerArg as l0.p_2
                val changed = (changedArg as Number).toInt()
                // When bits 2 and 4 of changed are clear, g(padding) adds 4 or 2, and A() is asked
                // only if the result masked by 0x13 is 18. For example, changed = 16 with g false
                // gives 18, so A() decides. Changed = 0 with g true gives 4, so the preview is
                // drawn.
                if (((if ((changed and 6) == 0) changed or (if (!composer.g(padding)) 2 else 4) else changed) and 0x13) == 18 &&
                    composer.A()
                ) {
                    composer.N()
                } else {
                    // The modifier comes from b_2.f applied to c_2.b and the padding scope
                    // argument, so the preview follows whatever padding the caller passes.
                    MediaViews.ImagePreview(
                        this.holder as File,
                        this.value as String,
                        androidx.compose.foundation.layout.b_2.f(
                            androidx.compose.foundation.layout.c_2.b,
                            padding,
                        ),
                        composer,
                        0,
                    )
                }
                return unit
            }

            1 -> {
                scopeArg as t.c_2
                val composer = composerArg as l0.p_2
                val changed = (changedArg as Number).toInt()
                // This is the same test used by kinds 2 to 5: with bit 16 set and bit 1 clear, A()
                // decides whether N() replaces the whole block.
                if ((changed and 0x11) == 16 && composer.A()) {
                    composer.N()
                } else {
                    val scrollState = k7.a_2.M(composer)
                    val scroll = androidx.compose.foundation.e_2(scrollState, false)
                    val modifier = x0.a_2.a(x0.n_2.a, scroll)
                    val spacing = s.g_2(8)
                    // The state's value is read for each chip and compared by identity with that
                    // option. A null value leaves every chip unselected.
                    val selectedState: k2_2 = this.holder as y0_2
                    val dependencies = this.value as AppDependencies
                    val rowPolicy = s.m0_2.a(spacing, x0.b_2.m, composer, 6)
                    val compositeKeyHash = composer.P
                    val localMap = composer.n()
                    val materialized = x0.a_2.c(composer, modifier)
                    val nodeFactory = v1.j_2.b
                    // From W() down to the q(true) after the loop, the steps run in a fixed order.
                    // First m or f0, depending on O. Then the R calls for the row policy and local
                    // map, then the hash step and the materialized modifier, and finally the
                    // chips.
                    composer.W()
                    if (composer.O) {
                        composer.m(nodeFactory)
                    } else {
                        composer.f0()
                    }
                    l0.d_2.R(v1.j_2.f, rowPolicy, composer)
                    l0.d_2.R(v1.j_2.e, localMap, composer)
                    val setCompositeKeyHash = v1.j_2.g
                    // The hash step runs when O is true, or when J() no longer returns the value
                    // read from P at the start.
                    if (composer.O || composer.J() != compositeKeyHash) {
                        androidx.datastore.preferences.protobuf.m0_2.v(
                            compositeKeyHash,
                            composer,
                            compositeKeyHash,
                            setCompositeKeyHash,
                        )
                    }
                    l0.d_2.R(v1.j_2.d, materialized, composer)
                    // This S call is balanced by the q(false) after the loop, and W() is balanced
                    // by the q(true) that follows it, so the closing order mirrors the opening
                    // order.
                    composer.S(1317457950)
                    for (mode in DisplayMode.options) {
                        val selected = (selectedState.value as DisplayMode?) === mode
                        // Each chip has its own S/q(false) pair around the action lookup.
                        // SettingsCallbacks, capturing mode and selectedState with selector 3, is
                        // rebuilt only when g(mode) is true or J() returns empty.
                        composer.S(1770049174)
                        val modeChanged = composer.g(mode)
                        var selectAction = composer.J()
                        if (modeChanged || selectAction === empty) {
                            selectAction = SettingsCallbacks(mode, 3, selectedState)
                            composer.c0(selectAction)
                        }
                        val onSelect = selectAction as () -> Any?
                        composer.q(false)
                        val label = t0.f_2.b(-339541315, SettingsLabels(mode, 2, dependencies), composer)
                        val shape = x.e_2.a
                        val colorSchemeLocal = a1_2.a
                        // Three colors come from the scheme. Field a is the selected container
                        // color, and field b serves as both the selected label and the selected
                        // leading icon color. All other colors start as unspecified.
                        var selectedContainerColor = (composer.l(colorSchemeLocal) as i0.y0_2).a
                        var selectedLabelColor = (composer.l(colorSchemeLocal) as i0.y0_2).b
                        val selectedIconColor = (composer.l(colorSchemeLocal) as i0.y0_2).b
                        val unspecified = e1.x_2.g
                        val colorScheme = composer.l(colorSchemeLocal) as i0.y0_2
                        // Default chip colors are built once and cached on the color scheme
                        var defaults = colorScheme.N
                        // Because of this null check, the thirteen-value c5_2 is built once per
                        // scheme object. Later chips and later passes read it back from N.
                        if (defaults == null) {
                            val transparent = e1.x_2.f
                            val labelDefault = a1_2.c(colorScheme, k0.i_2.r)
                            val iconToken = k0.i_2.u
                            val leadingIconDefault = a1_2.c(colorScheme, iconToken)
                            val trailingIconDefault = a1_2.c(colorScheme, iconToken)
                            val disabledLabelDefault = e1.x_2.b(0.38f, a1_2.c(colorScheme, 18))
                            val disabledIconToken = k0.i_2.s
                            val disabledIconBase = a1_2.c(colorScheme, disabledIconToken)
                            val disabledIconAlpha = k0.i_2.l
                            val disabledLeadingIconDefault = e1.x_2.b(disabledIconAlpha, disabledIconBase)
                            val disabledTrailingIconDefault =
                                e1.x_2.b(disabledIconAlpha, a1_2.c(colorScheme, disabledIconToken))
                            val selectedContainerDefault = a1_2.c(colorScheme, k0.i_2.o)
                            val disabledSelectedBase = a1_2.c(colorScheme, k0.i_2.m)
                            val disabledSelectedContainerDefault = e1.x_2.b(k0.i_2.d, disabledSelectedBase)
                            val selectedLabelDefault = a1_2.c(colorScheme, k0.i_2.q)
                            val selectedIconToken = k0.i_2.t
                            val selectedLeadingIconDefault = a1_2.c(colorScheme, selectedIconToken)
                            val selectedTrailingIconDefault = a1_2.c(colorScheme, selectedIconToken)
                            defaults = c5_2(
                                transparent,
                                labelDefault,
                                leadingIconDefault,
                                trailingIconDefault,
                                transparent,
                                disabledLabelDefault,
                                disabledLeadingIconDefault,
                                disabledTrailingIconDefault,
                                selectedContainerDefault,
                                disabledSelectedContainerDefault,
                                selectedLabelDefault,
                                selectedLeadingIconDefault,
                                selectedTrailingIconDefault,
                            )
                            colorScheme.N = defaults
                        }
                        // Each color keeps its source value unless that value equals 16L, in which
                        // case the matching defaults field is used. All ten lines that use
                        // unspecified test the same value, so they either all keep it or all fall
                        // back.
                        val containerColor = if (unspecified != 16L) unspecified else defaults.a
                        val labelColor = if (unspecified != 16L) unspecified else defaults.b
                        val leadingIconColor = if (unspecified != 16L) unspecified else defaults.c
                        val trailingIconColor = if (unspecified != 16L) unspecified else defaults.d
                        val disabledContainerColor = if (unspecified != 16L) unspecified else defaults.e
                        val disabledLabelColor = if (unspecified != 16L) unspecified else defaults.f
                        val disabledLeadingIconColor = if (unspecified != 16L) unspecified else defaults.g
                        val disabledTrailingIconColor = if (unspecified != 16L) unspecified else defaults.h
                        // The selected container and label colors are replaced by defaults.i and
                        // defaults.k only when they equal 16L. The selected leading icon is
                        // handled the same way with defaults.l.
                        if (selectedContainerColor == 16L) {
                            selectedContainerColor = defaults.i
                        }
                        val disabledSelectedContainerColor = if (unspecified != 16L) unspecified else defaults.j
                        if (selectedLabelColor == 16L) {
                            selectedLabelColor = defaults.k
                        }
                        val selectedLeadingIconColor = if (selectedIconColor != 16L) selectedIconColor else defaults.l
                        val selectedTrailingIconColor = if (unspecified != 16L) unspecified else defaults.m
                        // The chip receives selected, the stored action, the label, false, the
                        // shape x.e_2.a, and a new c5_2 of the resolved colors in defaults' field
                        // order a to m.
                        x0_2.a(
                            selected,
                            onSelect,
                            label,
                            null,
                            false,
                            shape,
                            c5_2(
                                containerColor,
                                labelColor,
                                leadingIconColor,
                                trailingIconColor,
                                disabledContainerColor,
                                disabledLabelColor,
                                disabledLeadingIconColor,
                                disabledTrailingIconColor,
                                selectedContainerColor,
                                disabledSelectedContainerColor,
                                selectedLabelColor,
                                selectedLeadingIconColor,
                                selectedTrailingIconColor,
                            ),
                            null,
                            null,
                            composer,
                            384,
                        )
                    }
                    composer.q(false)
                    composer.q(true)
                }
                return unit
            }

            2 -> {
                scopeArg as s.t_2
                val composer = composerArg as l0.p_2
                val changed = (changedArg as Number).toInt()
                // value is cast before the skip test, so a value that is not a String throws even
                // on a pass that only calls N(). A null URL drives four choices below: the
                // not-configured subtitle, title color s instead of a, no trailing icon, and a
                // null onClick.
                val updateUrl = this.value as String?
                if ((changed and 0x11) == 16 && composer.A()) {
                    composer.N()
                } else {
                    val title = AppStrings.pick("更新", "Update", AppStrings.useChinese)
                    var onClick: (() -> Any?)? = null
                    val subtitle = if (updateUrl == null) {
                        AppStrings.pick(
                            "更新地址还没有配置",
                            "The update link is not configured yet",
                            AppStrings.useChinese,
                        )
                    } else {
                        null
                    }
                    val titleColor: Long
                    if (updateUrl == null) {
                        composer.S(-1796944096)
                        titleColor = (composer.l(a1_2.a) as i0.y0_2).s
                        composer.q(false)
                    } else {
                        composer.S(-1796833271)
                        titleColor = (composer.l(a1_2.a) as i0.y0_2).a
                        composer.q(false)
                    }
                    val trailingIcon = if (updateUrl == null) null else SettingsIcons.updateIcon
                    // The outer S/q(false) pair always runs, and the inner pair runs only when a
                    // URL exists, so both paths open and close in matching order.
                    composer.S(634798604)
                    if (updateUrl != null) {
                        val context = this.holder as Context
                        composer.S(2102900064)
                        // i is called for the context and g for the URL. IntentActions with
                        // selector 2 is rebuilt when either returns true or J() returns empty.
                        val keysChanged = composer.i(context) or composer.g(updateUrl)
                        var openAction = composer.J()
                        if (keysChanged || openAction === empty) {
                            openAction = IntentActions(context, updateUrl, 2)
                            composer.c0(openAction)
                        }
                        onClick = openAction as () -> Any?
                        composer.q(false)
                    }
                    composer.q(false)
                    SkyUiUtils.SettingItem(title, subtitle, titleColor, trailingIcon, onClick, composer, 0, 0)
                }
                return unit
            }

            3 -> {
                scopeArg as s.t_2
                val composer = composerArg as l0.p_2
                val changed = (changedArg as Number).toInt()
                // As in kind 2, the cast happens before the skip test, so a value that is not a
                // Context throws on every pass.
                val context = this.value as Context
                if ((changed and 0x11) == 16 && composer.A()) {
                    composer.N()
                } else {
                    // The contact row's click is the holder callback itself rather than a stored
                    // action, and its color argument is 0L.
                    SkyUiUtils.SettingItem(
                        AppStrings.pick("联系我们", "Contact Us", AppStrings.useChinese),
                        null,
                        0L,
                        null,
                        this.holder as () -> Any?,
                        composer,
                        0,
                        14,
                    )
                    SkyUiUtils.SpacerSection(0, composer)
                    val privacyTitle = AppStrings.pick("隐私政策", "Privacy Policy", AppStrings.useChinese)
                    val linkColor = (composer.l(a1_2.a) as i0.y0_2).a
                    val privacyIcon = SettingsIcons.privacyIcon
                    // ViewUrlAction with selector 1 is bound to the context and rebuilt when
                    // i(context) returns true or J() returns empty.
                    composer.S(-1339581241)
                    val contextChanged = composer.i(context)
                    var openAction = composer.J()
                    if (contextChanged || openAction === empty) {
                        openAction = ViewUrlAction(context, 1)
                        composer.c0(openAction)
                    }
                    val onPrivacy = openAction as () -> Any?
                    composer.q(false)
                    SkyUiUtils.SettingItem(privacyTitle, null, linkColor, privacyIcon, onPrivacy, composer, 3072, 2)
                }
                return unit
            }

            4 -> {
                scopeArg as s.t_2
                val composer = composerArg as l0.p_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.A()) {
                    composer.N()
                } else {
                    val title = AppStrings.pick("语言", "Language", AppStrings.useChinese)
                    // The current language string goes in the same position as kind 2's subtitle.
                    val currentLanguage = this.value as String?
                    composer.S(-338402178)
                    val dialogState = this.holder as y0_2
                    // No key is compared here. StateSetters with selector 20 is built only when
                    // J() returns empty and is reused after that, so it keeps the dialogState it
                    // was first given.
                    var showAction = composer.J()
                    if (showAction === empty) {
                        showAction = StateSetters(dialogState, 20)
                        composer.c0(showAction)
                    }
                    val onClick = showAction as () -> Any?
                    composer.q(false)
                    SkyUiUtils.SettingItem(title, currentLanguage, 0L, null, onClick, composer, 24576, 12)
                }
                return unit
            }

            else -> {
                scopeArg as s.t_2
                val composer = composerArg as l0.p_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.A()) {
                    composer.N()
                } else {
                    // This branch handles every kind above 4 and every negative kind.
                    val title = AppStrings.pick("关于 MySky Pro", "About MySky Pro", AppStrings.useChinese)
                    val aboutState = this.value as k2_2
                    // The holder callback is the click action. PanelContent with selector 4 over
                    // aboutState fills the fourth position, which kind 2 uses for its trailing
                    // icon.
                    SkyUiUtils.SettingItem(
                        title,
                        null,
                        0L,
                        t0.f_2.b(1939969554, PanelContent(4, aboutState), composer),
                        this.holder as () -> Any?,
                        composer,
                        3072,
                        6,
                    )
                }
                return unit
            }
        }
    }

    /**
     * This constructor takes value first, typed as String?, and kind last. Kinds 1, 3 and above
     * cast value to types a String or null cannot satisfy, so only kinds 0, 2 and 4 can use it,
     * and kind 0 needs a non-null value.
     */
    constructor(value: String?, holder: Any?, kind: Int) {
        this.kind = kind
        this.value = value
        this.holder = holder
    }
}

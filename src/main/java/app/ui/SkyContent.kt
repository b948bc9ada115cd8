/*
 * Draws the sky screen's overlay as a composable lambda. It builds a full-size root that first
 * composes the repository-driven content through d7.l_2.k. Then, unless collapsedState holds true,
 * it adds a column with a top bar, an optional info card for the selected star or planet, and a
 * bottom bar with upload, three mode items and works. The mode string in the AppSettingsSnapshot
 * held by configState decides whether search and the card appear, and which mode item is flagged
 * as selected. Click callbacks are stored in composer slots and rebuilt only when their checks
 * return true or the slot holds the `empty` sentinel. Vector icons are built from path data on
 * first use and kept in shared fields for later compositions.
 */
package app.ui

import android.content.Context
import androidx.compose.foundation.layout.FillElement
import androidx.datastore.preferences.protobuf.m0_2
import e1.v0_2
import e2.j0_2
import i0.s7
import i0.y7
import i0.z7
import strings.AppStrings
import java.util.Locale
import l0.j1_2
import l0.k2_2
import l0.l2_2
import l0.s0_2
import l0.y0_2
import app.calibration.AppSettingsSnapshot
import app.calibration.SkySelectedSkyObject
import s.n0_2
import s.o0_2
import s.q0_2
import s.w0_2
import s.x0_2

/**
 * Implements the three-argument function type so the caller can invoke it with a scope, a composer
 * and a changed bitmask. Every constructor value is read only inside invoke. collapsedState,
 * configState and selectedItem decide what is shown. navigationController, repository,
 * bodySelector, context, both launchers and the import, progress and error states feed the click
 * callbacks. worksCount sets the works label and is passed on to the works button.
 */
class SkyContent(
    val repository: v4.AppDependencies,
    val collapsedState: k2_2,
    val navigationController: v3.a0_2,
    val configState: y0_2,
    val selectedItem: k2_2,
    val importState: k2_2,
    val context: Context,
    val pickerLauncher: c.k_2,
    val documentLauncher: c.k_2,
    val worksCount: Int,
    val progressState: y0_2,
    val errorState: y0_2,
    val bodySelector: f4.f_2,
) : (Any?, Any?, Any?) -> Any? {
    /**
     * Arguments arrive untyped and are cast at once: scope to s.i0_2, composerArg to l0.p_2 and
     * changedArg to Number. A value of another type throws ClassCastException before anything is
     * emitted. The result is always Unit, whichever branch runs.
     */
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any {
        scope as s.i0_2
        val composer = composerArg as l0.p_2
        val changed = (changedArg as Number).toInt()
        // Only bits 0x10 and 0x01 of changed are tested. For changed = 16, 16 and 0x11 gives 16,
        // so the whole body is skipped if composer.A() is also true and composer.N() runs instead.
        // For changed = 17 the masked value is 17, and for changed = 0 it is 0, so in both cases
        // the full body runs whatever composer.A() returns.
        if ((changed and 0x11) == 16 && composer.A()) {
            composer.N()
        } else {
            // Root box filling the screen
            val fillMax: FillElement = androidx.compose.foundation.layout.c_2.b
            val rootPolicy: t1.h0_2 = s.n_2.e(x0.b_2.d, false)
            val rootHash = composer.P
            val rootLocals: j1_2 = composer.n()
            val rootModifier: x0.q_2 = x0.a_2.c(composer, fillMax)
            // The single nodeFactory is reused for every node emitted below: the root, column, top
            // row, card, title row, bottom row and pill.
            val nodeFactory: v1.i_2 = v1.j_2.b
            composer.W()
            if (composer.O) {
                composer.m(nodeFactory)
            } else {
                composer.f0()
            }
            val setPolicy: v1.h_2 = v1.j_2.f
            // The four setter keys setPolicy, setLocals, setHash and setModifier are read once and
            // reused by every later node. Each node applies them in the same order: policy,
            // locals, hash when needed, then modifier. A new node added to this lambda should copy
            // the whole sequence, including the rootHash-style read of composer.P taken before
            // composer.W().
            l0.d_2.R(setPolicy, rootPolicy, composer)
            val setLocals: v1.h_2 = v1.j_2.e
            l0.d_2.R(setLocals, rootLocals, composer)
            val setHash: v1.h_2 = v1.j_2.g
            // Unlike the policy, locals and modifier, which always go through l0.d_2.R, the hash
            // setter runs only when composer.O is true or composer.J() differs from the hash read
            // before the node. The same guarded form is repeated for each child node.
            if (composer.O || composer.J() != rootHash) {
                m0_2.v(rootHash, composer, rootHash, setHash)
            }
            val setModifier: v1.h_2 = v1.j_2.d
            l0.d_2.R(setModifier, rootModifier, composer)
            // This call sits before the collapsedState test, so the repository-driven content is
            // composed in both the collapsed and the expanded state. Only the overlay below
            // depends on the flag.
            d7.l_2.k(repository, composer, 8)
            composer.S(-553053651)
            // collapsedState.value is cast straight to Boolean, so a null or non-Boolean value
            // throws here. When it is true, control jumps to the closing calls at the end and no
            // overlay nodes are emitted.
            if (!(collapsedState.value as Boolean)) {
                // Overlay column with insets and padding
                val composedModifier: x0.q_2 = x0.a_2.a(fillMax, x0_2(3, 1))
                val insets: q0_2 = s.b_2.e(composer).k
                val insetsModifier: x0.q_2 = w0_2.a(composedModifier, s.f0(insets, 32))
                // gap (10f) is used twice: as the second padding value of the column and as the
                // spacing passed to s.g_2 for the bottom row. Changing it moves both.
                val gap = 10f
                val columnModifier: x0.q_2 = androidx.compose.foundation.layout.b_2.h(insetsModifier, 14f, gap)
                val top: s.d_2 = s.j_2.c
                val start: x0.g_2 = x0.b_2.p
                val columnPolicy: s.s_2 = s.r_2.a(top, start, composer, 0)
                val columnHash = composer.P
                val columnLocals: j1_2 = composer.n()
                val columnMaterialized: x0.q_2 = x0.a_2.c(composer, columnModifier)
                composer.W()
                if (composer.O) {
                    composer.m(nodeFactory)
                } else {
                    composer.f0()
                }
                l0.d_2.R(setPolicy, columnPolicy, composer)
                l0.d_2.R(setLocals, columnLocals, composer)
                if (composer.O || composer.J() != columnHash) {
                    m0_2.v(columnHash, composer, columnHash, setHash)
                }
                l0.d_2.R(setModifier, columnMaterialized, composer)

                // Top bar: search (sky mode only) and settings
                val fillWidth: FillElement = androidx.compose.foundation.layout.c_2.a
                val centerVertically: x0.h_2 = x0.b_2.n
                val topRowPolicy: n0_2 = s.m0_2.a(s.j_2.a, centerVertically, composer, 48)
                val topRowHash = composer.P
                val topRowLocals: j1_2 = composer.n()
                val topRowModifier: x0.q_2 = x0.a_2.c(composer, fillWidth)
                composer.W()
                if (composer.O) {
                    composer.m(nodeFactory)
                } else {
                    composer.f0()
                }
                l0.d_2.R(setPolicy, topRowPolicy, composer)
                l0.d_2.R(setLocals, topRowLocals, composer)
                if (composer.O || composer.J() != topRowHash) {
                    m0_2.v(topRowHash, composer, topRowHash, setHash)
                }
                l0.d_2.R(setModifier, topRowModifier, composer)
                // Modes are compared as plain strings: "sky", "selrarel" and "moon". Any other value
                // shows no search button, no info card and no selected pill item.
                val isSkyMode = (configState.value as AppSettingsSnapshot).mode == "sky"
                val empty: s0_2 = l0.l_2.a
                val modifierCompanion: x0.n_2 = x0.n_2.a
                // The search branch opens with composer.S and a fixed key and closes with
                // composer.q(false), as does its else branch. When editing either branch, keep
                // that pairing inside the branch.
                if (isSkyMode) {
                    composer.S(1920105533)
                    val searchIcon: k1.e_2 = n1.c_2.O()
                    val searchLabel = AppStrings.text("搜索", "Search", AppStrings.language)
                    composer.S(1031777131)
                    // The search callback is read from the composer slot. It is replaced by a new
                    // NavigationActions only when composer.i(navigationController) returns true or
                    // the slot still holds the `empty` sentinel. Otherwise the same instance is
                    // reused across recompositions.
                    val searchInvalid = composer.i(navigationController)
                    var searchAction = composer.J()
                    if (searchInvalid || searchAction === empty) {
                        // NavigationActions is built with index 0 here, 1 for settings and 2 for
                        // works. The integer is the only difference between the three
                        // NavigationActions built in this lambda.
                        searchAction = NavigationActions(navigationController, 0)
                        composer.c0(searchAction)
                    }
                    val onSearch = searchAction as () -> Any?
                    composer.q(false)
                    // The trailing arguments 0, composer, 0, 8 match the settings and upload
                    // buttons. Only the works button passes a non-zero count and a different last
                    // argument.
                    k7.a_2.g(searchIcon, searchLabel, onSearch, 0, composer, 0, 8)
                    composer.q(false)
                } else {
                    composer.S(1920434102)
                    // Outside sky mode no search button is emitted; a 44f-sized element built from
                    // the companion modifier takes its place in the top row.
                    s.c_2.b(composer, androidx.compose.foundation.layout.c_2.i(modifierCompanion, 44f))
                    composer.q(false)
                }
                s.c_2.b(composer, o0_2.a())
                // The settings icon is built only while a.a_2.c_3 is null. After the first build
                // the vector is stored back into that field, so later compositions reuse it and
                // skip the path commands below.
                var settingsIcon: k1.e_2? = a.a_2.c_3
                if (settingsIcon == null) {
                    val builder = k1.d_2("Outlined.Settings", false)
                    val fill = v0_2(e1.x_2.b)
                    val path = d4.b_2(1)
                    path.l(19.43F, 12.98F)
                    path.g(0.04F, -0.32F, 0.07F, -0.64F, 0.07F, -0.98F)
                    path.g(0.0F, -0.34F, -0.03F, -0.66F, -0.07F, -0.98F)
                    path.k(2.11F, -1.65F)
                    path.g(0.19F, -0.15F, 0.24F, -0.42F, 0.12F, -0.64F)
                    path.k(-2.0F, -3.46F)
                    path.g(-0.09F, -0.16F, -0.26F, -0.25F, -0.44F, -0.25F)
                    path.g(-0.06F, 0.0F, -0.12F, 0.01F, -0.17F, 0.03F)
                    path.k(-2.49F, 1.0F)
                    path.g(-0.52F, -0.4F, -1.08F, -0.73F, -1.69F, -0.98F)
                    path.k(-0.38F, -2.65F)
                    path.f(14.46F, 2.18F, 14.25F, 2.0F, 14.0F, 2.0F)
                    path.i(-4.0F)
                    path.g(-0.25F, 0.0F, -0.46F, 0.18F, -0.49F, 0.42F)
                    path.k(-0.38F, 2.65F)
                    path.g(-0.61F, 0.25F, -1.17F, 0.59F, -1.69F, 0.98F)
                    path.k(-2.49F, -1.0F)
                    path.g(-0.06F, -0.02F, -0.12F, -0.03F, -0.18F, -0.03F)
                    path.g(-0.17F, 0.0F, -0.34F, 0.09F, -0.43F, 0.25F)
                    path.k(-2.0F, 3.46F)
                    path.g(-0.13F, 0.22F, -0.07F, 0.49F, 0.12F, 0.64F)
                    path.k(2.11F, 1.65F)
                    path.g(-0.04F, 0.32F, -0.07F, 0.65F, -0.07F, 0.98F)
                    path.g(0.0F, 0.33F, 0.03F, 0.66F, 0.07F, 0.98F)
                    path.k(-2.11F, 1.65F)
                    path.g(-0.19F, 0.15F, -0.24F, 0.42F, -0.12F, 0.64F)
                    path.k(2.0F, 3.46F)
                    path.g(0.09F, 0.16F, 0.26F, 0.25F, 0.44F, 0.25F)
                    path.g(0.06F, 0.0F, 0.12F, -0.01F, 0.17F, -0.03F)
                    path.k(2.49F, -1.0F)
                    path.g(0.52F, 0.4F, 1.08F, 0.73F, 1.69F, 0.98F)
                    path.k(0.38F, 2.65F)
                    path.g(0.03F, 0.24F, 0.24F, 0.42F, 0.49F, 0.42F)
                    path.i(4.0F)
                    path.g(0.25F, 0.0F, 0.46F, -0.18F, 0.49F, -0.42F)
                    path.k(0.38F, -2.65F)
                    path.g(0.61F, -0.25F, 1.17F, -0.59F, 1.69F, -0.98F)
                    path.k(2.49F, 1.0F)
                    path.g(0.06F, 0.02F, 0.12F, 0.03F, 0.18F, 0.03F)
                    path.g(0.17F, 0.0F, 0.34F, -0.09F, 0.43F, -0.25F)
                    path.k(2.0F, -3.46F)
                    path.g(0.12F, -0.22F, 0.07F, -0.49F, -0.12F, -0.64F)
                    path.k(-2.11F, -1.65F)
                    path.e()
                    path.l(17.45F, 11.27F)
                    path.g(0.04F, 0.31F, 0.05F, 0.52F, 0.05F, 0.73F)
                    path.g(0.0F, 0.21F, -0.02F, 0.43F, -0.05F, 0.73F)
                    path.k(-0.14F, 1.13F)
                    path.k(0.89F, 0.7F)
                    path.k(1.08F, 0.84F)
                    path.k(-0.7F, 1.21F)
                    path.k(-1.27F, -0.51F)
                    path.k(-1.04F, -0.42F)
                    path.k(-0.9F, 0.68F)
                    path.g(-0.43F, 0.32F, -0.84F, 0.56F, -1.25F, 0.73F)
                    path.k(-1.06F, 0.43F)
                    path.k(-0.16F, 1.13F)
                    path.k(-0.2F, 1.35F)
                    path.i(-1.4F)
                    path.k(-0.19F, -1.35F)
                    path.k(-0.16F, -1.13F)
                    path.k(-1.06F, -0.43F)
                    path.g(-0.43F, -0.18F, -0.83F, -0.41F, -1.23F, -0.71F)
                    path.k(-0.91F, -0.7F)
                    path.k(-1.06F, 0.43F)
                    path.k(-1.27F, 0.51F)
                    path.k(-0.7F, -1.21F)
                    path.k(1.08F, -0.84F)
                    path.k(0.89F, -0.7F)
                    path.k(-0.14F, -1.13F)
                    path.g(-0.03F, -0.31F, -0.05F, -0.54F, -0.05F, -0.74F)
                    path.n(0.02F, -0.43F, 0.05F, -0.73F)
                    path.k(0.14F, -1.13F)
                    path.k(-0.89F, -0.7F)
                    path.k(-1.08F, -0.84F)
                    path.k(0.7F, -1.21F)
                    path.k(1.27F, 0.51F)
                    path.k(1.04F, 0.42F)
                    path.k(0.9F, -0.68F)
                    path.g(0.43F, -0.32F, 0.84F, -0.56F, 1.25F, -0.73F)
                    path.k(1.06F, -0.43F)
                    path.k(0.16F, -1.13F)
                    path.k(0.2F, -1.35F)
                    path.i(1.39F)
                    path.k(0.19F, 1.35F)
                    path.k(0.16F, 1.13F)
                    path.k(1.06F, 0.43F)
                    path.g(0.43F, 0.18F, 0.83F, 0.41F, 1.23F, 0.71F)
                    path.k(0.91F, 0.7F)
                    path.k(1.06F, -0.43F)
                    path.k(1.27F, -0.51F)
                    path.k(0.7F, 1.21F)
                    path.k(-1.07F, 0.85F)
                    path.k(-0.89F, 0.7F)
                    path.k(0.14F, 1.13F)
                    path.e()
                    path.l(12.0F, 8.0F)
                    path.g(-2.21F, 0.0F, -4.0F, 1.79F, -4.0F, 4.0F)
                    path.n(1.79F, 4.0F, 4.0F, 4.0F)
                    path.n(4.0F, -1.79F, 4.0F, -4.0F)
                    path.n(-1.79F, -4.0F, -4.0F, -4.0F)
                    path.e()
                    path.l(12.0F, 14.0F)
                    path.g(-1.1F, 0.0F, -2.0F, -0.9F, -2.0F, -2.0F)
                    path.n(0.9F, -2.0F, 2.0F, -2.0F)
                    path.n(2.0F, 0.9F, 2.0F, 2.0F)
                    path.n(-0.9F, 2.0F, -2.0F, 2.0F)
                    path.e()
                    k1.d_2.a(builder, path.d, fill)
                    settingsIcon = builder.b()
                    a.a_2.c_3 = settingsIcon
                }
                // Button labels pick their text through AppStrings.text with AppStrings.language.
                // For example, "设置" is chosen for Chinese and "Settings" otherwise, independently
                // of configState's language.
                val settingsLabel = AppStrings.text("设置", "Settings", AppStrings.language)
                composer.S(1031791917)
                val settingsInvalid = composer.i(navigationController)
                var settingsAction = composer.J()
                // Like the search action, the settings action is reused from the slot unless
                // composer.i(navigationController) returns true or the slot holds `empty`. Then a
                // NavigationActions with index 1 is stored.
                if (settingsInvalid || settingsAction === empty) {
                    settingsAction = NavigationActions(navigationController, 1)
                    composer.c0(settingsAction)
                }
                val onSettings = settingsAction as () -> Any?
                composer.q(false)
                k7.a_2.g(settingsIcon, settingsLabel, onSettings, 0, composer, 0, 8)
                composer.q(true)
                // This element, built from s.t_2.a on the companion modifier, follows the top row
                // inside the column. The card and the bottom row are emitted after it.
                s.c_2.b(composer, s.t_2.a(modifierCompanion))

                // Target info card for stars and planets in sky mode
                composer.S(571121642)
                // The mode is read from configState again rather than reusing isSkyMode. The card
                // therefore appears only when the mode equals "sky" and a selected object exists
                // whose kind is exactly "stars" or "planets".
                if ((configState.value as AppSettingsSnapshot).mode == "sky") {
                    val detectedBody = selectedItem.value as SkySelectedSkyObject?
                    val showInfo = detectedBody?.let { b ->
                        b.kind == "stars" || b.kind == "planets"
                    }
                    // showInfo is a Boolean? that is null when nothing is selected, so it is
                    // compared with true. A selected object of any other kind, for example a
                    // constellation, leaves the card out entirely.
                    if (detectedBody != null && showInfo == true) {
                        val sid = detectedBody.hip
                        val bottomPadding = 8f
                        // The card modifier is built from the inside out. fillWidth first gets a
                        // bottom padding of bottomPadding (8f), then the background with 0.42
                        // alpha and an 18f rounded shape, then 16f and 12f padding through b_2.h.
                        val cardModifier: x0.q_2 = androidx.compose.foundation.layout.b_2.h(
                            androidx.compose.foundation.a_2.b(
                                androidx.compose.foundation.layout.b_2.k(fillWidth, 0.0F, 0.0F, 0.0F, bottomPadding, 7),
                                e1.x_2.b(0.42F, e1.x_2.b),
                                x.e_2.a(18f),
                            ),
                            16f,
                            12f,
                        )
                        val cardPolicy: s.s_2 = s.r_2.a(s.g_2(4f), start, composer, 6)
                        val cardHash = composer.P
                        val cardLocals: j1_2 = composer.n()
                        val cardMaterialized: x0.q_2 = x0.a_2.c(composer, cardModifier)
                        composer.W()
                        if (composer.O) {
                            composer.m(nodeFactory)
                        } else {
                            composer.f0()
                        }
                        l0.d_2.R(setPolicy, cardPolicy, composer)
                        l0.d_2.R(setLocals, cardLocals, composer)
                        if (composer.O || composer.J() != cardHash) {
                            m0_2.v(cardHash, composer, cardHash, setHash)
                        }
                        l0.d_2.R(setModifier, cardMaterialized, composer)
                        // bottomPadding (8f) doubles as the spacing of the title row. Changing it
                        // alters both the card's bottom padding and the gap between name and
                        // alias.
                        val titleRowPolicy: n0_2 = s.m0_2.a(s.g_2(bottomPadding), centerVertically, composer, 54)
                        val titleRowHash = composer.P
                        val titleRowLocals: j1_2 = composer.n()
                        val titleRowModifier: x0.q_2 = x0.a_2.c(composer, fillWidth)
                        composer.W()
                        if (composer.O) {
                            composer.m(nodeFactory)
                        } else {
                            composer.f0()
                        }
                        l0.d_2.R(setPolicy, titleRowPolicy, composer)
                        l0.d_2.R(setLocals, titleRowLocals, composer)
                        if (composer.O || composer.J() != titleRowHash) {
                            m0_2.v(titleRowHash, composer, titleRowHash, setHash)
                        }
                        l0.d_2.R(setModifier, titleRowModifier, composer)
                        // The title is the trimmed name. If that is empty, the title falls back to
                        // the Hipparcos-style id when hip is positive, otherwise to identifier.
                        // For example, name "  " with hip 32349 gives "HIP 32349". The same name
                        // with hip 0 or null gives detectedBody.identifier.
                        val displayName = detectedBody.name.trim().ifEmpty {
                            if (sid != null && sid > 0) "HIP $sid" else detectedBody.identifier
                        }
                        val typography: l2_2 = z7.a
                        val titleStyle: j0_2 = (composer.l(typography) as y7).h
                        val textColor = e1.x_2.c
                        s7.b(displayName, o0_2.a(), textColor, 0L, null, 0L, null, null, 0L, 2, false, 1, 0, titleStyle, composer, 384, 3120, 55288)
                        composer.S(293593977)
                        // An alias is shown only when detectedBody.alias is non-empty. It is not
                        // trimmed, so an alias of only spaces still produces a text node in
                        // 0.72-alpha text color.
                        if (detectedBody.alias.isNotEmpty()) {
                            val alias = detectedBody.alias
                            val aliasStyle: j0_2 = (composer.l(typography) as y7).n
                            s7.b(alias, null, e1.x_2.b(0.72F, textColor), 0L, null, 0L, null, null, 0L, 0, false, 1, 0, aliasStyle, composer, 384, 3072, 57338)
                        }
                        composer.q(false)
                        composer.q(true)
                        // This language value comes from the settings snapshot and is also passed
                        // to k7.a_2.y with the category. It is not AppStrings.language.
                        val ac = (configState.value as AppSettingsSnapshot).language
                        // The info line takes its language from AppSettingsSnapshot.language, while every
                        // button label uses AppStrings.language. Lowercasing with Locale.ROOT keeps
                        // the "zh" prefix test independent of the device locale, so both "ZH-Hant"
                        // and "zh" count as Chinese.
                        val isZh = ac.lowercase(Locale.ROOT).startsWith("zh", false)
                        // Parts are appended in a fixed order: destination, category text, HIP id,
                        // RA, then Dec. Each one is skipped on its own when its value is missing,
                        // so the line may hold any subset of them.
                        val infoParts = mutableListOf<String>()
                        val destination = detectedBody.destination
                        // Both null and an empty destination string are skipped by isNullOrEmpty,
                        // so no empty segment or leading separator appears.
                        if (!destination.isNullOrEmpty()) infoParts.add(destination)
                        // Category
                        val catStr = k7.a_2.y(ac, detectedBody.category)
                        // Only a non-null result from k7.a_2.y is added. A null result simply
                        // drops the category segment.
                        if (catStr != null) infoParts.add(catStr)
                        // The HIP segment is added only for kind "stars" with a positive hip.
                        // Planets never get one, and hip 0 or a negative value is left out.
                        if (detectedBody.kind == "stars" && sid != null && sid > 0) {
                            infoParts.add("HIP $sid")
                        }
                        // RA/Dec — show whenever we have any coordinates
                        val ra = detectedBody.ra
                        val dec = detectedBody.dec
                        // RA is formatted to two decimals with a degree sign through
                        // String.format, which uses the default locale. For ra = 101.287 the part
                        // is "RA 101.29°", or "赤经 101.29°" when isZh is true. The decimal
                        // separator follows the device locale.
                        if (ra != null) infoParts.add(if (isZh) "赤经 %.2f°".format(ra) else "RA %.2f°".format(ra))
                        // A "+" prefix is added only for non-negative values, because the format
                        // already prints the minus sign. For example, dec = 5.0 gives "Dec
                        // +5.00°", dec = -16.716 gives "Dec -16.72°", and dec = 0.0 gives "Dec
                        // +0.00°".
                        if (dec != null) infoParts.add(if (isZh) "赤纬 ${if (dec >= 0) "+" else ""}%.2f°".format(dec) else "Dec ${if (dec >= 0) "+" else ""}%.2f°".format(dec))
                        // Parts are joined with " · ". For example, with no destination, category
                        // text "Star", hip 32349, ra 101.287 and dec -16.716, the line reads "Star
                        // · HIP 32349 · RA 101.29° · Dec -16.72°".
                        val infoLine = infoParts.joinToString(" · ")
                        composer.S(1392547448)
                        // When every part was skipped, infoLine is empty and no info text node is
                        // emitted, so the card holds only the title row.
                        if (infoLine.isNotEmpty()) {
                            val infoStyle: j0_2 = (composer.l(typography) as y7).l
                            s7.b(infoLine, null, e1.x_2.b(0.72F, textColor), 0L, null, 0L, null, null, 0L, 2, false, 2, 0, infoStyle, composer, 384, 3120, 55290)
                        }
                        composer.q(false)
                        composer.q(true)
                    }
                }
                composer.q(false)

                // Bottom bar: upload, mode switcher, works
                val bottomRowPolicy: n0_2 = s.m0_2.a(s.g_2(gap), centerVertically, composer, 54)
                val bottomRowHash = composer.P
                val bottomRowLocals: j1_2 = composer.n()
                val bottomRowModifier: x0.q_2 = x0.a_2.c(composer, fillWidth)
                composer.W()
                if (composer.O) {
                    composer.m(nodeFactory)
                } else {
                    composer.f0()
                }
                l0.d_2.R(setPolicy, bottomRowPolicy, composer)
                l0.d_2.R(setLocals, bottomRowLocals, composer)
                if (composer.O || composer.J() != bottomRowHash) {
                    m0_2.v(bottomRowHash, composer, bottomRowHash, setHash)
                }
                l0.d_2.R(setModifier, bottomRowModifier, composer)
                // The upload icon follows the same lazy pattern as settings. It is built only
                // while a.a_2.b is null, then stored there for reuse.
                var uploadIcon: k1.e_2? = a.a_2.b
                if (uploadIcon == null) {
                    val builder = k1.d_2("Outlined.FileUpload", false)
                    val fill = v0_2(e1.x_2.b)
                    val path = d4.b_2(1)
                    path.l(18.0F, 15.0F)
                    path.r(3.0F)
                    path.h(6.0F)
                    path.r(-3.0F)
                    path.h(4.0F)
                    path.r(3.0F)
                    path.g(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F)
                    path.i(12.0F)
                    path.g(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F)
                    path.r(-3.0F)
                    path.h(18.0F)
                    path.e()
                    path.l(7.0F, 9.0F)
                    path.k(1.41F, 1.41F)
                    path.j(11.0F, 7.83F)
                    path.q(16.0F)
                    path.i(2.0F)
                    path.q(7.83F)
                    path.k(2.59F, 2.58F)
                    path.j(17.0F, 9.0F)
                    path.k(-5.0F, -5.0F)
                    path.j(7.0F, 9.0F)
                    path.e()
                    k1.d_2.a(builder, path.d, fill)
                    uploadIcon = builder.b()
                    a.a_2.b = uploadIcon
                }
                val uploadLabel = AppStrings.text("上传", "Upload", AppStrings.language)
                composer.S(1031894501)
                // The six checks are combined with Kotlin's infix `or`, which does not
                // short-circuit, so every composer.g and composer.i call runs on each pass.
                // progressState and errorState are passed to UploadAction but are not among these
                // checks.
                val uploadInvalid = composer.g(configState) or composer.g(importState) or composer.i(repository) or
                    composer.i(context) or composer.i(pickerLauncher) or composer.i(documentLauncher)
                // When any check returns true or the slot holds `empty`, a new UploadAction
                // holding all eight inputs replaces the stored one. Otherwise the earlier instance
                // is reused.
                var uploadAction = composer.J()
                if (uploadInvalid || uploadAction === empty) {
                    uploadAction = UploadAction(
                        repository,
                        configState,
                        importState,
                        progressState,
                        errorState,
                        context,
                        pickerLauncher,
                        documentLauncher,
                    )
                    composer.c0(uploadAction)
                }
                // The stored action is used both as h6.f_2 and as Function0, so UploadAction must be
                // castable to both types or these casts throw ClassCastException.
                val onUpload = uploadAction as h6.f_2
                composer.q(false)
                // The upload button gets the same trailing arguments as search and settings: count
                // 0 and last argument 8.
                k7.a_2.g(uploadIcon, uploadLabel, onUpload as () -> Any?, 0, composer, 0, 8)
                val pillBase: x0.q_2 = o0_2.a()
                val pillColor = e1.x_2.b(0.42F, e1.x_2.b)
                // One 50f corner value is used for all four corners of the pill background, which
                // shares the card's 0.42-alpha color. The pill is then padded by 6f through b_2.g.
                val corner = x.c_2(50f)
                val pillModifier: x0.q_2 = androidx.compose.foundation.layout.b_2.g(
                    androidx.compose.foundation.a_2.b(pillBase, pillColor, x.d_2(corner, corner, corner, corner)),
                    6f,
                )
                val pillPolicy: n0_2 = s.m0_2.a(s.j_2.f, centerVertically, composer, 54)
                val pillHash = composer.P
                val pillLocals: j1_2 = composer.n()
                val pillMaterialized: x0.q_2 = x0.a_2.c(composer, pillModifier)
                composer.W()
                if (composer.O) {
                    composer.m(nodeFactory)
                } else {
                    composer.f0()
                }
                l0.d_2.R(setPolicy, pillPolicy, composer)
                l0.d_2.R(setLocals, pillLocals, composer)
                if (composer.O || composer.J() != pillHash) {
                    m0_2.v(pillHash, composer, pillHash, setHash)
                }
                l0.d_2.R(setModifier, pillMaterialized, composer)

                // Sky mode
                val skySelected = (configState.value as AppSettingsSnapshot).mode == "sky"
                // The filled sky icon is cached in d6.a_2.d and built only on first use. The
                // outline variant comes from d7.l_2.x() on every pass.
                var skyIcon: k1.e_2? = d6.a_2.d
                if (skyIcon == null) {
                    val builder = k1.d_2("Filled.AutoAwesome", false)
                    val fill = v0_2(e1.x_2.b)
                    val path = d4.b_2(1)
                    path.l(19.0F, 9.0F)
                    path.k(1.25F, -2.75F)
                    path.j(23.0F, 5.0F)
                    path.k(-2.75F, -1.25F)
                    path.j(19.0F, 1.0F)
                    path.k(-1.25F, 2.75F)
                    path.j(15.0F, 5.0F)
                    path.k(2.75F, 1.25F)
                    path.j(19.0F, 9.0F)
                    path.e()
                    path.l(11.5F, 9.5F)
                    path.j(9.0F, 4.0F)
                    path.j(6.5F, 9.5F)
                    path.j(1.0F, 12.0F)
                    path.k(5.5F, 2.5F)
                    path.j(9.0F, 20.0F)
                    path.k(2.5F, -5.5F)
                    path.j(17.0F, 12.0F)
                    path.k(-5.5F, -2.5F)
                    path.e()
                    path.l(19.0F, 15.0F)
                    path.k(-1.25F, 2.75F)
                    path.j(15.0F, 19.0F)
                    path.k(2.75F, 1.25F)
                    path.j(19.0F, 23.0F)
                    path.k(1.25F, -2.75F)
                    path.j(23.0F, 19.0F)
                    path.k(-2.75F, -1.25F)
                    path.j(19.0F, 15.0F)
                    path.e()
                    k1.d_2.a(builder, path.d, fill)
                    skyIcon = builder.b()
                    d6.a_2.d = skyIcon
                }
                val skyOutline: k1.e_2 = d7.l_2.x()
                val skyLabel = AppStrings.text("天球", "Sky", AppStrings.language)
                composer.S(1392606213)
                val skyInvalid = composer.i(repository) or composer.i(bodySelector)
                var skyAction = composer.J()
                if (skyInvalid || skyAction === empty) {
                    // Mode indices are 0 for sky, 1 for selrarel and 2 for moon, in the same order
                    // as the pill items. Each mode action is rebuilt only when repository or
                    // bodySelector checks true or the slot is `empty`.
                    skyAction = ModeSelectAction(0, bodySelector, repository)
                    composer.c0(skyAction)
                }
                val onSky = skyAction as () -> Any?
                composer.q(false)
                // Every mode item gets its selected flag, filled icon, outline icon, label and
                // callback in the same argument order. The sky, solar system and moon items differ
                // only in these values.
                k7.a_2.f(skySelected, skyIcon, skyOutline, skyLabel, onSky, composer, 0)

                // Solar system mode
                val selrarelSelected = (configState.value as AppSettingsSnapshot).mode == "selrarel"
                var selrarelIcon: k1.e_2? = n1.c_2.c_3
                if (selrarelIcon == null) {
                    val builder = k1.d_2("Filled.MotionPhotosOn", false)
                    val fill = v0_2(e1.x_2.b)
                    val path = d4.b_2(1)
                    path.l(2.88F, 7.88F)
                    path.k(1.54F, 1.54F)
                    path.f(4.15F, 10.23F, 4.0F, 11.1F, 4.0F, 12.0F)
                    path.g(0.0F, 4.41F, 3.59F, 8.0F, 8.0F, 8.0F)
                    path.n(8.0F, -3.59F, 8.0F, -8.0F)
                    path.n(-3.59F, -8.0F, -8.0F, -8.0F)
                    path.g(-0.9F, 0.0F, -1.77F, 0.15F, -2.58F, 0.42F)
                    path.j(7.89F, 2.89F)
                    path.f(9.15F, 2.32F, 10.54F, 2.0F, 12.0F, 2.0F)
                    path.g(5.52F, 0.0F, 10.0F, 4.48F, 10.0F, 10.0F)
                    path.n(-4.48F, 10.0F, -10.0F, 10.0F)
                    path.m(2.0F, 17.52F, 2.0F, 12.0F)
                    path.f(2.0F, 10.53F, 2.32F, 9.14F, 2.88F, 7.88F)
                    path.e()
                    path.l(6.0F, 12.0F)
                    path.g(0.0F, -3.31F, 2.69F, -6.0F, 6.0F, -6.0F)
                    path.n(6.0F, 2.69F, 6.0F, 6.0F)
                    path.n(-2.69F, 6.0F, -6.0F, 6.0F)
                    path.m(6.0F, 15.31F, 6.0F, 12.0F)
                    path.e()
                    path.l(7.0F, 5.5F)
                    path.f(7.0F, 6.33F, 6.33F, 7.0F, 5.5F, 7.0F)
                    path.m(4.0F, 6.33F, 4.0F, 5.5F)
                    path.m(4.67F, 4.0F, 5.5F, 4.0F)
                    path.m(7.0F, 4.67F, 7.0F, 5.5F)
                    path.e()
                    k1.d_2.a(builder, path.d, fill)
                    selrarelIcon = builder.b()
                    n1.c_2.c_3 = selrarelIcon
                }
                val selrarelOutline: k1.e_2 = d7.d_2.s()
                val selrarelLabel = AppStrings.text("太阳系", "Solar System", AppStrings.language)
                composer.S(1392620488)
                val selrarelInvalid = composer.i(repository) or composer.i(bodySelector)
                var selrarelAction = composer.J()
                if (selrarelInvalid || selrarelAction === empty) {
                    // Same reuse rule as the sky action. The callback is rebuilt only when
                    // composer.i(repository) or composer.i(bodySelector) returns true, or the slot
                    // holds `empty`.
                    selrarelAction = ModeSelectAction(1, bodySelector, repository)
                    composer.c0(selrarelAction)
                }
                val onSelrarel = selrarelAction as () -> Any?
                composer.t()
                k7.a_2.f(selrarelSelected, selrarelIcon, selrarelOutline, selrarelLabel, onSelrarel, composer, 0)

                // Moon mode
                val moonSelected = (configState.value as AppSettingsSnapshot).mode == "moon"
                var moonIcon: k1.e_2? = k7.a_2.e
                if (moonIcon == null) {
                    val builder = k1.d_2("Filled.DarkMode", false)
                    val fill = v0_2(e1.x_2.b)
                    val path = d4.b_2(1)
                    path.l(12.0F, 3.0F)
                    path.g(-4.97F, 0.0F, -9.0F, 4.03F, -9.0F, 9.0F)
                    path.n(4.03F, 9.0F, 9.0F, 9.0F)
                    path.n(9.0F, -4.03F, 9.0F, -9.0F)
                    path.g(0.0F, -0.46F, -0.04F, -0.92F, -0.1F, -1.36F)
                    path.g(-0.98F, 1.37F, -2.58F, 2.26F, -4.4F, 2.26F)
                    path.g(-2.98F, 0.0F, -5.4F, -2.42F, -5.4F, -5.4F)
                    path.g(0.0F, -1.81F, 0.89F, -3.42F, 2.26F, -4.4F)
                    path.f(12.92F, 3.04F, 12.46F, 3.0F, 12.0F, 3.0F)
                    path.j(12.0F, 3.0F)
                    path.e()
                    k1.d_2.a(builder, path.d, fill)
                    moonIcon = builder.b()
                    k7.a_2.e = moonIcon
                }
                val moonOutline: k1.e_2 = n1.c_2.L()
                val moonLabel = AppStrings.text("月球", "Moon", AppStrings.language)
                composer.S(1392634182)
                val moonInvalid = composer.i(repository) or composer.i(bodySelector)
                var moonAction = composer.J()
                if (moonInvalid || moonAction === empty) {
                    // Index 2 places the moon action last, matching its position as the third pill
                    // item.
                    moonAction = ModeSelectAction(2, bodySelector, repository)
                    composer.c0(moonAction)
                }
                val onMoon = moonAction as () -> Any?
                composer.t()
                k7.a_2.f(moonSelected, moonIcon, moonOutline, moonLabel, onMoon, composer, 0)
                composer.s()

                // Works album with pending count badge
                val worksIcon: k1.e_2 = k7.a_2.A()
                // A positive worksCount puts the count into the label. For worksCount = 3 the
                // label is "Works, 3 solving" in English or "作品相册，3 张正在解析" in Chinese. Zero or a
                // negative count gives the plain "Works" or "作品相册".
                val worksLabel = if (worksCount > 0) {
                    AppStrings.text(
                        "作品相册，$worksCount 张正在解析",
                        "Works, $worksCount solving",
                        AppStrings.language,
                    )
                } else {
                    AppStrings.text("作品相册", "Works", AppStrings.language)
                }
                composer.S(1031961260)
                // The works callback depends only on navigationController. A change in worksCount
                // alone never rebuilds it, only the label and the count argument.
                val worksInvalid = composer.i(navigationController)
                var worksAction = composer.J()
                if (worksInvalid || worksAction === empty) {
                    worksAction = NavigationActions(navigationController, 2)
                    composer.c0(worksAction)
                }
                val onWorks = worksAction as () -> Any?
                composer.t()
                // Only this button passes worksCount as its fourth argument; every other button
                // passes 0. It is also the only one with 0 as its last argument.
                k7.a_2.g(worksIcon, worksLabel, onWorks, worksCount, composer, 0, 0)
                composer.s()
                composer.s()
            }
            // These closing calls run whether or not the overlay was composed. They follow the
            // collapsedState branch so the collapsed and expanded paths end the same way.
            composer.t()
            composer.s()
        }
        return Unit
    }
}

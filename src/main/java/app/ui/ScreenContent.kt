/*
 * Draws one of five screen fragments chosen by caseId from four untyped state slots whose meaning
 * changes per case: an error-or-title switch, a plate thumbnail that opens details, a refresh
 * button, a status text that may be clickable, and a column of tabs. Each case builds its
 * callbacks once, keeps them through composer.c0, and rebuilds them only when a watched key
 * changes or J() yields the l0.l_2.a marker.
 */
package app.ui

import androidx.datastore.preferences.protobuf.m0_2
import v4.AppDependencies
import details.DetailAction
import details.DetailContent
import details.RefreshAction
import failures.Failure
import feedback.ErrorViews
import i0.a1_2
import i0.b2_2
import i0.h2_2
import i0.s5_2
import i0.s7
import i0.w2_2
import java.io.File
import l0.j1_2
import l0.y0_2
import app.calibration.SkyPlateRecord
import app.calibration.SkyPlateTargetKind
import app.calibration.SkyPlatePhase
import thumbnails.SolarIcon
import thumbnails.ThumbnailViews
import app.sky.images.CelestialPlateStore
import app.ui.support.PhotoPreview
import widgets.TabAction
import widgets.TabLabel

/**
 * Slot types per case: 0 takes v3.a0_2, AppDependencies and two y0_2; 1 takes SkyPlateRecord,
 * AppDependencies, y0_2 and SkyPlateTargetKind; 2 takes three y0_2 with AppDependencies in stateB;
 * 3 takes SkyPlateTargetKind, SkyPlatePhase, a () -> Any? and a String; others take a tab list,
 * the current slug and two callbacks.
 */
class ScreenContent(
    @JvmField val stateA: Any?,
    @JvmField val stateB: Any?,
    @JvmField val stateC: Any?,
    @JvmField val stateD: Any?,
    @JvmField val caseId: Int
) : (Any?, Any?) -> Any? {

    /**
     * Builds case 1; the record goes to stateA and the container to stateB, so the argument order
     * differs from the slot order.
     */
    constructor(container: AppDependencies, capture: SkyPlateRecord, kind: SkyPlateTargetKind, countsState: y0_2) :
        this(capture, container, countsState, kind, 1)

    /**
     * Builds case 2 with stateA moved to the first slot; RefreshAction later receives stateC,
     * stateD and stateA in that order.
     */
    constructor(container: AppDependencies, stateC: y0_2, stateD: y0_2, stateA: y0_2) :
        this(stateA, container, stateC, stateD, 2)

    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as l0.p_2
        val changed = (changedArg as Number).toInt()
        when (caseId) {
            0 -> {
                val sect = stateA as v3.a0_2
                val errVar = stateC as y0_2
                val titleVar = stateD as y0_2
                if ((changed and 3) == 2 && composer.A()) composer.N() else {
                    // A null failure shows the title, and any failure swaps in the error panel.
                    // stateB is cast to AppDependencies only on the failure path.
                    val e = errVar.value as Failure?
                    if (e == null) {
                        composer.S(532798226)
                        val title = titleVar.value as String
                        composer.S(571377873)
                        val titleKeyChanged = composer.i(sect)
                        var titleEffect: Any? = composer.J()
                        // ScreenEffect is rebuilt only when composer.i(sect) is true or J()
                        // returns the l0.l_2.a marker; title is read fresh from titleVar on every
                        // run and passed alongside the kept effect.
                        if (titleKeyChanged || titleEffect == l0.l_2.a) { titleEffect = ScreenEffect(sect, titleVar, null, 1); composer.c0(titleEffect) }
                        val block = titleEffect as (Any?, Any?) -> Any?; composer.q(false)
                        l0.d_2.e(block, title, composer); composer.q(false)
                    } else {
                        composer.S(533401269)
                        val container = stateB as AppDependencies
                        composer.S(571400015)
                        val retryKeyChanged = composer.i(sect)
                        var retryAction: Any? = composer.J()
                        // Both the ScreenAction retry and the ScreenCallback are keyed only on
                        // sect and receive the errVar holder rather than e, so a different Failure
                        // in errVar keeps the same two instances.
                        if (retryKeyChanged || retryAction == l0.l_2.a) { retryAction = ScreenAction(sect, errVar, 1); composer.c0(retryAction) }
                        val retry = retryAction as () -> Any?; composer.q(false)
                        composer.S(571409211)
                        val actionKeyChanged = composer.i(sect)
                        var actionCallback: Any? = composer.J()
                        if (actionKeyChanged || actionCallback == l0.l_2.a) { actionCallback = ScreenCallback(sect, titleVar, errVar, 1); composer.c0(actionCallback) }
                        val onAction = actionCallback as (Any?) -> Any?; composer.q(false)
                        ErrorViews.errorPanel(container, e, retry, onAction, composer, 8); composer.q(false)
                    }
                }
                return Unit
            }
            1 -> {
                val ref = stateA as SkyPlateRecord
                val container = stateB as AppDependencies
                if ((changed and 3) == 2 && composer.A()) composer.N() else {
                    // The thumbnail is File(getPlateDir(ref.id, source), "thumb.jpg");
                    // container.plateStore.source must be a File, or the cast throws before
                    // anything is drawn.
                    val dir = CelestialPlateStore.getPlateDir(ref.id, container.plateStore.source as File)
                    val f = File(dir, "thumb.jpg")
                    val isS = (stateD as SkyPlateTargetKind) == SkyPlateTargetKind.solarSystem
                    val shape: k1.e_2 = if (isS) SolarIcon.solarSystemIcon() else ThumbnailViews.deepSkyIcon()
                    composer.S(-2029394468)
                    // Plain or evaluates both composer.i(container) and composer.g(ref) on every
                    // run, unlike ||, so the number of calls stays the same whatever the first one
                    // returns.
                    val openKeysChanged = composer.i(container) or composer.g(ref)
                    val countsVar = stateC as y0_2
                    var openAction: Any? = composer.J()
                    if (openKeysChanged || openAction == l0.l_2.a) { openAction = DetailAction(container, ref, countsVar, 1); composer.c0(openAction) }
                    val onOpen = openAction as () -> Any?; composer.q(false)
                    PhotoPreview(f, isS, shape, onOpen, composer, 0)
                }
                return Unit
            }
            2 -> {
                val container = stateB as AppDependencies
                if ((changed and 3) == 2 && composer.A()) composer.N() else {
                    composer.S(1272454014)
                    // RefreshAction is keyed only on container; the three y0_2 holders it captures
                    // are those present when it was built.
                    val refreshKeyChanged = composer.i(container)
                    var refreshAction: Any? = composer.J()
                    if (refreshKeyChanged || refreshAction == l0.l_2.a) { refreshAction = RefreshAction(container, stateC as y0_2, stateD as y0_2, stateA as y0_2); composer.c0(refreshAction) }
                    val refresh = refreshAction as () -> Any?; composer.q(false)
                    w2_2.i(refresh, null, false, null, null, null, DetailContent.refreshIcon, composer, 805306368, 510)
                }
                return Unit
            }
            3 -> {
                val stat = stateB as SkyPlatePhase
                if ((changed and 3) == 2 && composer.A()) composer.N() else {
                    val typ = stateA as SkyPlateTargetKind
                    val isDS = typ == SkyPlateTargetKind.deepsky
                    // For deepsky and processing, isQ is true and isFail false, giving primary, no
                    // cursor and a plain modifier. For deepsky and failed, both are true, adding
                    // p2.j_2.c and a clickable modifier that calls stateC, which is cast only
                    // then. Any other kind gets muted whatever the phase.
                    val isQ = isDS && (stat == SkyPlatePhase.queued || stat == SkyPlatePhase.processing || stat == SkyPlatePhase.failed)
                    val isFail = isDS && stat == SkyPlatePhase.failed
                    val color: Long = if (isQ) { composer.S(-158143525); val primary = (composer.l(a1_2.a) as i0.y0_2).a; composer.q(false); primary } else { composer.S(-158072814); val muted = (composer.l(a1_2.a) as i0.y0_2).s; composer.q(false); muted }
                    val cursor: p2.j_2? = if (isFail) p2.j_2.c else null
                    val retryClickable: x0.q_2 = if (isFail) androidx.compose.foundation.a_2.e(x0.n_2.a, false, null, null, stateC as () -> Any?, 7) else x0.n_2.a
                    s7.b(stateD as String, retryClickable, color, 0L, null, 0L, cursor, null, 0L, 2, false, 1, 0, null, composer, 0, 3120, 120568)
                }
                return Unit
            }
            else -> {
                if ((changed and 3) == 2 && composer.A()) composer.N() else {
                    @Suppress("UNCHECKED_CAST")
                    val tabs = stateA as List<o5.i_2>
                    val cur = stateB as String
                    val tapTab = stateC as (Any?) -> Any?
                    val lang = stateD as () -> Any?
                    // Column layout node, set up inline
                    val columnPolicy = s.r_2.a(s.j_2.c, x0.b_2.p, composer, 0)
                    val compositeKey = composer.P
                    val localMap: j1_2 = composer.n()
                    val modifier = x0.a_2.c(composer, x0.n_2.a)
                    val factory = v1.j_2.b
                    composer.W()
                    if (composer.O) composer.m(factory) else composer.f0()
                    l0.d_2.R(v1.j_2.f, columnPolicy, composer)
                    l0.d_2.R(v1.j_2.e, localMap, composer)
                    val setKey: v1.h_2 = v1.j_2.g
                    if (composer.O || composer.J() != compositeKey) {
                        m0_2.v(compositeKey, composer, compositeKey, setKey)
                    }
                    l0.d_2.R(v1.j_2.d, modifier, composer)
                    composer.S(994619738)
                    // One h2_2.a entry is emitted per element of tabs, in list order; the tab
                    // whose d equals cur gets isCurTab true.
                    tabs.forEach { tab ->
                        val slug = tab.d as String
                        val tabTitle = tab.e as String
                        val colors: b2_2 = AppStyles.colorScheme(composer)
                        val isCurTab = cur == slug
                        val tabShape = c2.g_2(3)
                        composer.S(1431695581)
                        // TabAction is rebuilt when composer.g reports a change for tapTab, slug
                        // or lang; or makes all three calls every time.
                        val tabKeysChanged = composer.g(tapTab) or composer.g(slug) or composer.g(lang)
                        var tabAction: Any? = composer.J()
                        if (tabKeysChanged || tabAction == l0.l_2.a) { tabAction = TabAction(tapTab, slug, lang, 3); composer.c0(tabAction) }
                        val onTabClick = tabAction as () -> Any?; composer.q(false)
                        val tabClick = x0.a_2.a(x0.n_2.a, s5_2(isCurTab, tabShape, onTabClick))
                        h2_2.a(t0.f_2.b(-670645049, MinVersionText(tabTitle, 8), composer), tabClick, null, t0.f_2.b(-790460469, TabLabel(cur, 4, slug), composer), null, colors, 0f, 0f, composer, 24582, 428)
                    }
                    // These match composer.S(994619738) and composer.W() above, inner first.
                    composer.q(false); composer.q(true)
                }
                return Unit
            }
        }
    }
}

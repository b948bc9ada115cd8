/*
 * Draws one small piece of UI for captured, picked by caseId: a close button, one s7.b text line
 * from an option, tag, record, filter or failure, or a row with an icon and, for running phases, a
 * badge. Each case first tests the changed flags and may call composer.N() instead of drawing. The
 * paired composer.S or composer.W and composer.q calls must stay balanced.
 */
package app.ui

import badges.BadgeContent
import failures.Failure
import feedback.ErrorViews
import i0.a1_2
import i0.s7
import i0.x6_2
import i0.y0_2
import i0.z1_2
import strings.AppStrings
import l0.j1_2
import l0.k2_2
import app.calibration.SkyPlateRecord
import model.Filter
import model.JobRunning
import app.calibration.SkyPlatePhase
import model.Labels
import model.Tag
import s.m0_2
import s.n0_2
import settings.Option

/**
 * The type of captured depends on caseId. Case 0 takes v3.a0_2; cases 1, 2 and 3 take Option, Tag
 * and SkyPlateRecord; case 4 takes a k2_2 holding a SkyPlatePhase; case 5 takes Filter; any other caseId takes
 * Failure.
 */
class PanelContent(@JvmField val caseId: Int, @JvmField val captured: Any?) : (Any?, Any?) -> Any? {
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val e = captured
        val composer = (composerArg as l0.p_2)
        val changed = (changedArg as Number).toInt()
        when (caseId) {
            0 -> {
                val sect = e as v3.a0_2
                // For example, changed = 6 gives 6 and 3 = 2, so if composer.A() returns true only
                // N runs; changed = 0 or 1 always draws.
                if ((changed and 3) == 2 && composer.A()) composer.N() else {
                    composer.S(571325465)
                    val sel = composer.i(sect)
                    var rem: Any? = composer.J()
                    // NavigationActions(sect, 7) is kept through composer.c0 and rebuilt only when
                    // composer.i(sect) is true or J() returns the l0.l_2.a marker, so the close
                    // callback is reused while sect stays the same.
                    if (sel || rem == l0.l_2.a) { rem = NavigationActions(sect, 7); composer.c0(rem) }
                    val onClose = rem as () -> Any?
                    composer.q(false)
                    ErrorViews.closeButton(onClose, composer, 0)
                }
                return Unit
            }
            // Cases 1 and 5 and the final Failure case translate a key through AppStrings or
            // Labels before drawing; cases 2 and 3 draw the raw label or name and share the same
            // numeric arguments.
            1 -> { if ((changed and 3) == 2 && composer.A()) composer.N() else { s7.b(AppStrings.text((e as Option).titleKey), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070) }; return Unit }
            2 -> { if ((changed and 3) == 2 && composer.A()) composer.N() else { s7.b((e as Tag).label, null, 0L, 0L, null, 0L, null, null, 0L, 2, false, 1, 0, null, composer, 0, 3120, 120830) }; return Unit }
            3 -> { if ((changed and 3) == 2 && composer.A()) composer.N() else { s7.b((e as SkyPlateRecord).name, null, 0L, 0L, null, 0L, null, null, 0L, 2, false, 1, 0, null, composer, 0, 3120, 120830) }; return Unit }
            4 -> {
                if ((changed and 3) == 2 && composer.A()) composer.N() else {
                    val alignment = x0.b_2.n
                    val paddedMod = s.g_2(8)
                    val jobState = e as k2_2
                    // Row layout node, set up inline
                    val rowPolicy: n0_2 = m0_2.a(paddedMod, alignment, composer, 54)
                    val compositeKey = composer.P
                    val localMap: j1_2 = composer.n()
                    val modifier = x0.a_2.c(composer, x0.n_2.a)
                    val factory = v1.j_2.b
                    composer.W()
                    // composer.W() and the composer.q(true) that ends this case enclose the row
                    // setup and its children; m(factory) is used when composer.O is true, f0()
                    // otherwise.
                    if (composer.O) composer.m(factory) else composer.f0()
                    l0.d_2.R(v1.j_2.f, rowPolicy, composer)
                    l0.d_2.R(v1.j_2.e, localMap, composer)
                    val setKey: v1.h_2 = v1.j_2.g
                    if (composer.O || composer.J() != compositeKey) {
                        androidx.datastore.preferences.protobuf.m0_2.v(compositeKey, composer, compositeKey, setKey)
                    }
                    l0.d_2.R(v1.j_2.d, modifier, composer)
                    composer.S(-778302301)
                    val v = jobState.value
                    val state = v as SkyPlatePhase
                    // Only phases in JobRunning get the x6_2 badge, shaped with x.c_2(50) on all
                    // four corners; the z1_2.b icon below is drawn for every phase.
                    if (state in JobRunning) {
                        val corner = x.c_2(50)
                        x6_2.a(null, x.d_2(corner, corner, corner, corner), (composer.l(a1_2.a) as y0_2).a, 0L, 0f, 0f, BadgeContent.runningDot, composer, 12582912, 121)
                    }
                    composer.q(false)
                    z1_2.b(a.a_2.S(), null, null, (composer.l(a1_2.a) as y0_2).s, composer, 48, 4)
                    composer.q(true)
                }
                return Unit
            }
            // The final case passes an empty string to Labels.labelFor when the failure's reason
            // is null.
            5 -> { if ((changed and 3) == 2 && composer.A()) composer.N() else { s7.b(Labels.labelFor((e as Filter).key), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070) }; return Unit }
            else -> { if ((changed and 3) == 2 && composer.A()) composer.N() else { val reason = (e as Failure).reason; s7.b(AppStrings.label(Labels.labelFor(reason ?: "")), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070) }; return Unit }
        }
    }
}

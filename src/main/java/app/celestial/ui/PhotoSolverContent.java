/*
 * Function2 that lays out the photo-upload screen. It holds every value the screen needs, and on
 * invoke builds a top bar from UploadTopBar and a body from ObjectViewScaffold. It passes both to
 * a5_2.a together with a long read through composer.l(a1_2.a) and an f0 built from
 * s.b_2.e(composer).k and 32. The fields are only copied, never reassigned. The y0_2 and k2_2
 * holders are the same objects the caller passed in, so the body's writes to them reach the
 * caller. Each invoke returns Unit and can skip all of this work on the changed-flag check.
 */
package app.celestial.ui;

import v4.AppDependencies;

import app.settings2.UploadTopBar;

import i0.a1_2;
import i0.a5_2;

import java.util.WeakHashMap;

import l0.k2_2;
import l0.y0_2;

import kotlin.Unit;

import s.f0;
import s.q0_2;
import s.u0_2;

public final class PhotoSolverContent implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final kotlin.jvm.functions.Function0<Object> onDismiss;
    public final boolean blocking;
    public final AppDependencies container;
    public final c1.q_2 focusRequester;
    public final v.c_2 requester;

    public final r6.c_2 coroutineScope;
    public final String status;
    public final boolean hasTitle;
    public final boolean alreadySaved;
    public final String titleText;
    public final kotlin.jvm.functions.Function1<Object, Object> onNeedManualPlace;
    /**
     * Mutable holders shared with ObjectViewScaffold. This class never reads or writes them; it
     * only forwards them to the body.
     */
    public final y0_2 transform;
    public final y0_2 titleField;
    public final y0_2 selectedOnce;
    public final y0_2 solveOnline;
    public final k2_2 progress;
    public final y0_2 showReplaceDialog;
    public final y0_2 showConsentDialog;
    public final y0_2 saving;
    public final String actionLabel;
    /**
     * heading goes only to the top bar, while actionLabel and the other plain values are forwarded
     * only to the body.
     */
    public final String heading;
    public final PendingUpload request;

    /**
     * The parameter order differs from the field order, so check each position when adding
     * parameters.
     */
    public PhotoSolverContent(String heading, kotlin.jvm.functions.Function0<Object> onDismiss, boolean blocking,
                       PendingUpload request, c1.q_2 focusRequester, v.c_2 requester,
                       r6.c_2 coroutineScope, String status, boolean hasTitle, boolean alreadySaved,
                       AppDependencies container, String titleText, kotlin.jvm.functions.Function1<Object, Object> onNeedManualPlace,
                       y0_2 transform, y0_2 titleField, y0_2 selectedOnce,
                       y0_2 solveOnline, k2_2 progress, y0_2 showReplaceDialog,
                       y0_2 showConsentDialog, y0_2 saving, String actionLabel) {
        this.heading = heading;
        this.onDismiss = onDismiss;
        this.blocking = blocking;
        this.request = request;
        this.focusRequester = focusRequester;
        this.requester = requester;
        this.coroutineScope = coroutineScope;
        this.status = status;
        this.hasTitle = hasTitle;
        this.alreadySaved = alreadySaved;
        this.container = container;
        this.titleText = titleText;
        this.onNeedManualPlace = onNeedManualPlace;
        this.transform = transform;
        this.titleField = titleField;
        this.selectedOnce = selectedOnce;
        this.solveOnline = solveOnline;
        this.progress = progress;
        this.showReplaceDialog = showReplaceDialog;
        this.showConsentDialog = showConsentDialog;
        this.saving = saving;
        this.actionLabel = actionLabel;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        l0.p_2 composer = (l0.p_2) composerObj;
        // This is the same skip check used by the other composables in this package. With the low
        // two changed bits equal to 2 and composer.A() true, it calls composer.N() and returns
        // early; for example, changed 1 never skips.
        if ((((Number) changedObj).intValue() & 3) == 2 && composer.A()) {
            composer.N();
            return Unit.INSTANCE;
        }
        long description = ((i0.y0_2) composer.l(a1_2.a)).n;
        WeakHashMap tags = u0_2.v;
        q0_2 density = s.b_2.e(composer).k;

        f0 shape = new f0(density, 32);
        // The top bar receives the same title, dismiss action and blocking flag that the body
        // receives.
        t0.a_2 topBar = t0.f_2.b(1044630170, new UploadTopBar(this.heading, this.onDismiss, this.blocking), composer);

        // ObjectViewScaffold takes its values in its own order: onDismiss comes after
        // onNeedManualPlace and blocking after coroutineScope, unlike this class's constructor.
        // Match arguments by name when adding one.
        a5_2.a(null, topBar, null, null, null, 0, description, 0L, shape, t0.f_2.b(-795412049, new ObjectViewScaffold(this.request, this.focusRequester, this.requester, this.coroutineScope, this.blocking, this.status, this.hasTitle, this.alreadySaved, this.container, this.titleText, this.onNeedManualPlace, this.onDismiss, this.transform, this.titleField, this.selectedOnce, this.solveOnline, this.progress, this.showReplaceDialog, this.showConsentDialog, this.saving, this.actionLabel), composer), composer, 805306416, 189);
        return Unit.INSTANCE;
    }
}

package app.celestial.ui;

import v4.AppDependencies;

import app.settings2.UploadTopBar;

import i0.a1_2;
import i0.a5_2;

import java.util.WeakHashMap;

import l0.k2_2;
import l0.y0_2;

import o5.c0_2;

import s.f0;
import s.q0_2;
import s.u0_2;

/**
 * Builds the scaffold with a top bar and a body. Every field is forwarded unchanged to
 * ObjectViewScaffold.
 */
public final class PhotoSolverContent implements b6.e_2 {
    public final b6.a_2 onDismiss;
    public final boolean fullscreen;
    public final AppDependencies photo;
    public final c1.q_2 photoState;
    public final v.c_2 viewModel;

    public final r6.c_2 mapState;
    public final String label;
    public final boolean active;
    public final boolean visible;
    public final String subtitle;
    public final b6.c_2 callback;
    public final y0_2 state;
    public final y0_2 scrollState;
    public final y0_2 alphaState;
    public final y0_2 offsetState;
    public final k2_2 pagerState;
    public final y0_2 colorState;
    public final y0_2 sizeState;
    public final y0_2 dimState;
    public final String tag;
    public final String title;
    public final PendingUpload solveParams;

    /**
     * The parameter order differs from the field order. retryTask goes into viewModel, str into
     * label, and appDependencies into photo, so check each position when adding parameters.
     */
    public PhotoSolverContent(String title, b6.a_2 onDismiss, boolean fullscreen,
                       PendingUpload solveParams, c1.q_2 photoState, v.c_2 retryTask,
                       r6.c_2 mapState, String str, boolean active, boolean visible,
                       AppDependencies appDependencies, String subtitle, b6.c_2 callback,
                       y0_2 state, y0_2 scrollState, y0_2 alphaState,
                       y0_2 offsetState, k2_2 pagerState, y0_2 colorState,
                       y0_2 sizeState, y0_2 dimState, String tag) {
        this.title = title;
        this.onDismiss = onDismiss;
        this.fullscreen = fullscreen;
        this.solveParams = solveParams;
        this.photoState = photoState;
        this.viewModel = retryTask;
        this.mapState = mapState;
        this.label = str;
        this.active = active;
        this.visible = visible;
        this.photo = appDependencies;
        this.subtitle = subtitle;
        this.callback = callback;
        this.state = state;
        this.scrollState = scrollState;
        this.alphaState = alphaState;
        this.offsetState = offsetState;
        this.pagerState = pagerState;
        this.colorState = colorState;
        this.sizeState = sizeState;
        this.dimState = dimState;
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        l0.p_2 composer = (l0.p_2) composerObj;
        // Skip the whole body when the change bits equal 2 and the composer may skip.
        if ((((Number) changedObj).intValue() & 3) == 2 && composer.A()) {
            composer.N();
            return c0_2.a;
        }
        // The long value read from the current composition local is passed to the scaffold.
        long description = ((i0.y0_2) composer.l(a1_2.a)).n;
        WeakHashMap tags = u0_2.v;
        q0_2 density = s.b_2.e(composer).k;

        f0 shape = new f0(density, 32);
        b6.a_2 dismiss = this.onDismiss;
        boolean isFullscreen = this.fullscreen;
        String titleText = this.title;
        // The top bar receives the same title, dismiss action and fullscreen flag that the body
        // receives.
        t0.a_2 topBar = t0.f_2.b(1044630170, new UploadTopBar(titleText, dismiss, isFullscreen), composer);

        // onDismiss reaches both the top bar and the body, so both close paths call the same
        // action.
        a5_2.a(null, topBar, null, null, null, 0, description, 0L, shape, t0.f_2.b(-795412049, new ObjectViewScaffold(this.solveParams, this.photoState, this.viewModel, this.mapState, this.fullscreen, this.label, this.active, this.visible, this.photo, this.subtitle, this.callback, this.onDismiss, this.state, this.scrollState, this.alphaState, this.offsetState, this.pagerState, this.colorState, this.sizeState, this.dimState, this.tag), composer), composer, 805306416, 189);
        return c0_2.a;
    }
}

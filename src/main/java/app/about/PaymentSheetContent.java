/*
 * Composable content for the purchase sheet. When the current ProState is not Pro, it draws one
 * button whose click action is a remembered ProUiAction and whose enabled flag is computed from
 * that state; otherwise it draws nothing. The state, view model and activity feed the action, and
 * dimColor feeds the button colours.
 */
package app.about;

import android.app.Activity;

import e1.o0_2;
import e1.x_2;

import i0.a1_2;
import i0.e0;
import i0.w2_2;

import l0.k2_2;
import l0.y0_2;

import kotlin.Unit;

import s.i0_2;

public final class PaymentSheetContent implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final k2_2 state;
    public final PurchaseViewModel controller;
    public final Activity activity;
    public final long dimColor;

    public PaymentSheetContent(k2_2 state, PurchaseViewModel purchaseViewModel, Activity activity, long dimColor) {
        this.state = state;
        this.controller = purchaseViewModel;
        this.activity = activity;
        this.dimColor = dimColor;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        l0.p_2 composer = (l0.p_2) obj;
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.A()) {
            k2_2 sheetState = this.state;
            if (!((ProState) sheetState.getValue()).isPro) {
                composer.S(1267675336);
                // The non-short-circuit | makes every change check run on each pass, so the
                // composer sees all three; the action is rebuilt only when one of them changed or
                // nothing was remembered yet.
                boolean changed = composer.g(sheetState) | composer.i(this.controller);
                PurchaseViewModel purchaseViewModel = this.controller;
                Activity currentActivity = this.activity;
                boolean anyChanged = changed | composer.i(currentActivity);
                Object remembered = composer.J();
                if (anyChanged || remembered == l0.l_2.a) {
                    remembered = new ProUiAction(purchaseViewModel, currentActivity, sheetState, 0);
                    composer.c0(remembered);
                }
                kotlin.jvm.functions.Function0<Object> composableAction = (kotlin.jvm.functions.Function0<Object>) remembered;
                composer.q(false);
                // Either a code is awaited, or the activity and product are present and it is
                // neither loading nor processing. Then no send may be running, an email being
                // entered must pass the '@' check, and an awaited code needs exactly six
                // characters, so code 12345 disables the button and 123456 enables it.
                boolean enabled = (((ProState) sheetState.getValue()).awaitingCode || currentActivity != null
                        && ((ProState) sheetState.getValue()).product != null
                        && !((ProState) sheetState.getValue()).loading && !((ProState) sheetState.getValue()).processing)
                        && !((ProState) sheetState.getValue()).isSending()
                        && (!((ProState) sheetState.getValue()).enteringEmail
                                || j6.k_2.a0(((ProState) sheetState.getValue()).email, '@'))
                        && (!((ProState) sheetState.getValue()).awaitingCode
                                || ((ProState) sheetState.getValue()).code.length() == 6);
                i0_2 defaultValue = e0.a;
                long fixedColor = o0_2.d(4279702282L);
                // Combines dimColor with 0.45 through x_2.b to give the faded colour passed beside
                // it.
                long fadedColor = x_2.b(0.45F, this.dimColor);
                long baseColor = x_2.g;
                w2_2.b(composableAction, null, enabled, null,
                        e0.a((i0.y0_2) composer.l(a1_2.a)).a(this.dimColor, fixedColor, fadedColor, baseColor), null, null,
                        t0.f_2.b(-2127324625, new ProButtonContent(0, sheetState), composer), composer, 805306368, 490);
            }
        } else {
            composer.N();
        }
        return Unit.INSTANCE;
    }
}

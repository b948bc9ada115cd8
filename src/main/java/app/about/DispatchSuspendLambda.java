/*
 * Runs one of four coroutine bodies chosen by kind: 0 launches a purchase on a PurchaseViewModel
 * and then clears its notice, 1 starts a Job, 2 does locked work on an i4.e_2, and 3 prepares
 * solar-system plate images from a Bitmap. The invoke method builds a copy through create and runs
 * that copy's invokeSuspend, which switches on kind again, so kind and receiver type must match.
 */
package app.about;

import android.graphics.Bitmap;

import app.calibration.SkyPlateTargetKind;
import app.sky.images.CelestialPlateStore;

import java.io.IOException;
import java.util.Set;

import kotlinx.coroutines.Job;
import m6.w_2;

import kotlin.Unit;

/**
 * One class serves four suspend bodies, chosen by kind: 0 view model, 1 Job receiver, 2 i4.e_2
 * receiver, 3 bitmap.
 */
public final class DispatchSuspendLambda extends u5.i_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Selects the body in create, invoke and invokeSuspend; any value other than 0, 1 or 2 takes
     * the bitmap path.
     */
    public final int kind;
    public final Object receiver;

    /**
     * The 2 passed to super is the arity of the two-argument invoke; the receiver is cast only
     * later, so a mismatched kind fails with ClassCastException in create or invokeSuspend.
     */
    public DispatchSuspendLambda(Object obj, s5.d_2 continuation, int i) {
        super(2, continuation);
        this.kind = i;
        this.receiver = obj;
    }

    @Override
    public final s5.d_2 create(Object obj, s5.d_2 continuation) {
        Object obj2 = this.receiver;
        switch (this.kind) {
            case 0:
                return new DispatchSuspendLambda((PurchaseViewModel) obj2, continuation, 0);
            case 1:
                return new DispatchSuspendLambda((Job) obj2, continuation, 1);
            case 2:
                return new DispatchSuspendLambda((i4.e_2) obj2, continuation, 2);
            default:
                return new DispatchSuspendLambda((Bitmap) obj2, continuation, 3);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // For kinds 0 and 1 the body's return value is dropped and Unit is returned; kinds
                // 2 and 3 pass invokeSuspend's result straight through.
                DispatchSuspendLambda dispatchSuspendLambda = (DispatchSuspendLambda) create((w_2) obj, (s5.d_2) obj2);
                Object unit = Unit.INSTANCE;
                dispatchSuspendLambda.invokeSuspend(unit);
                return unit;
            case 1:
                DispatchSuspendLambda dispatchSuspendLambda2 = (DispatchSuspendLambda) create((p6.g_2) obj, (s5.d_2) obj2);
                Object unit2 = Unit.INSTANCE;
                dispatchSuspendLambda2.invokeSuspend(unit2);
                return unit2;
            case 2:
                return ((DispatchSuspendLambda) create((w_2) obj, (s5.d_2) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((DispatchSuspendLambda) create((w_2) obj, (s5.d_2) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0:
                {
                    t5.a_2 suspended = t5.a_2.COROUTINE_SUSPENDED;
                    d7.l_2.Q(obj);
                    PurchaseViewModel viewModel = (PurchaseViewModel) this.receiver;
                    viewModel.launchPurchase();
                    viewModel.clearNotice();
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    t5.a_2 suspended = t5.a_2.COROUTINE_SUSPENDED;
                    d7.l_2.Q(obj);
                    ((Job) this.receiver).start();
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    t5.a_2 suspended = t5.a_2.COROUTINE_SUSPENDED;
                    d7.l_2.Q(obj);
                    i4.e_2 cache = (i4.e_2) this.receiver;
                    // Holding the monitor of the cache keeps these steps together against other
                    // code that synchronizes on it; nothing runs unless o is set and p is clear.
                    synchronized (cache) {
                        if (!cache.o || cache.p) {
                            return Unit.INSTANCE;
                        }
                        try {
                            // Lets the checked IOException be caught here.
                            if (false) {
                                throw (IOException) null;
                            }
                            cache.u();
                        } catch (IOException e) {
                            cache.q = true;
                        }
                        // Kept in its own try so that a failure of u(), which only sets q, still
                        // lets this step run.
                        try {
                            if (false) {
                                throw (IOException) null;
                            }
                            // Runs y() only once l reaches 2000: l = 2000 runs it, while l = 1999
                            // skips it.
                            if (cache.l >= 2000) {
                                cache.y();
                            }
                        } catch (IOException e) {
                            cache.r = true;
                            cache.m = a.a_2.w(new i7.f_2());
                        }
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    t5.a_2 suspended = t5.a_2.COROUTINE_SUSPENDED;
                    d7.l_2.Q(obj);
                    Set plateFileNames = CelestialPlateStore.INSTANCE.getPlateFileNames();
                    // This result is what invoke returns for the bitmap kind.
                    return CelestialPlateStore.INSTANCE.preparePlateImages((Bitmap) this.receiver, SkyPlateTargetKind.solarSystem);
                }
        }
    }
}

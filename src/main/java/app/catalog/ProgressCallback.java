/*
 * Handles two-argument callbacks for a SolveUploader, with kind choosing their meaning. Kind 0
 * takes bytes sent and total bytes as Long values and launches a ProgressUpdater on the owner's
 * scope. Any other kind handles a navigation-ended event by clearing the scene's handler. invoke
 * returns Unit in both cases.
 */
package app.catalog;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;

import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class ProgressCallback implements Function2 {
    public final SolveUploader owner;
    public final int kind;

    public ProgressCallback(SolveUploader owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0:
                long sent = ((Long) p1).longValue();
                long total = ((Long) p2).longValue();
                CoroutineScope scope = owner.scope;
                ProgressUpdater updater = new ProgressUpdater(owner, sent, total, null);
                // The update runs in a new coroutine on owner.scope, so invoke returns without
                // waiting for the progress to be emitted.
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, updater);
                break;
            default:
                // The page's navigationEnded {completed, requestId}: the navigateTo the owner sent
                // has ended, so the scene no longer holds it pending.
                boolean completed = ((Boolean) p1).booleanValue();
                String requestId = (String) p2;
                // After this, further navigation-ended events reach no handler on the scene until
                // a new one is set.
                owner.scene.setOnNavigationEnded(null);
                break;
        }
        return Unit.INSTANCE;
    }
}

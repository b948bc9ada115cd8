// Stand-in for R8-merged kotlinx.coroutines statics: o = launch, d = runBlocking, e = COMPLETING_WAITING_CHILDREN,
// u = unboxState; each hands on to the real one.
package m6;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobSupportKt;

public final class y_2 {
    public static final Object e = JobSupportKt.COMPLETING_WAITING_CHILDREN;

    private y_2() {
    }

    @SuppressWarnings("unchecked")
    public static Job o(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Object block, int mask) {
        return BuildersKt.launch(scope,
                context != null ? context : EmptyCoroutineContext.INSTANCE,
                start != null ? start : CoroutineStart.DEFAULT,
                (Function2<? super CoroutineScope, ? super kotlin.coroutines.Continuation<? super kotlin.Unit>, ?>) block);
    }

    /** The block gets its scope as the R8 CoroutineScope (r6.c_2) that lowered blocks cast it to. */
    @SuppressWarnings("unchecked")
    public static Object d(Object block) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, completion) -> ((Function2<Object, Object, Object>) block).invoke(new r6.c_2(scope.getCoroutineContext()), completion));
    }

    public static Object u(Object state) {
        return JobSupportKt.unboxState(state);
    }
}

package app.datastore;

import app.coroutines.TaskContinuation;

public interface DataProducer {

    /**
     * Suspending call whose result may arrive later through the given continuation.
     */
    Object produce(b6.e_2 transformation, TaskContinuation continuation);

    p6.f_2 getData();
}

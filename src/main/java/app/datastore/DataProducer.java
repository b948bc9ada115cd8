/*
 * Exposes a suspending produce step, which takes a transformation, and the DataFlow of the data.
 */
package app.datastore;

import app.flow.DataFlow;
import app.functions.SuspendTransform;

public interface DataProducer {

    Object produce(SuspendTransform transformation, Object continuation);

    DataFlow getData();
}

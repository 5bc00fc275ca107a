/*
 * Abstract contract for a cancellable handle: an implementor supplies cancellation, value access,
 * a_2 iteration and two calls that take a continuation or a clause.
 */
package continuation;

import Ob.a_2;

import java.util.concurrent.CancellationException;

public interface ContinuationHandle {
    void cancel(CancellationException cancellationException);

    a_2 iterator();

    Object getValue();

    Object chooseNewStatePool(kotlin.coroutines.Continuation continuation);

    Object appendURIPairKey(Qb.v_2 selectClause);
}

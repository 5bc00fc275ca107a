/*
 * Declares a function mapping one input value to a ListenableFuture result.
 */
package app.future;

import com.google.common.util.concurrent.ListenableFuture;

public interface AsyncFunction {
    ListenableFuture apply(Object obj);
}

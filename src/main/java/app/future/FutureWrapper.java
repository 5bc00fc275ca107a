/*
 * Forwards the ListenableFuture methods to a backing future, which is either passed in or obtained
 * from FutureAdapters. cancel and both get methods are non-final so a subclass can add its own
 * steps, while the other methods always forward.
 */
package app.future;

import java.util.Objects;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import network.CompositeHolder;

import com.google.common.util.concurrent.ListenableFuture;

import androidx.concurrent.futures.CallbackToFutureAdapter.Completer;

import support.FutureAdapters;

public class FutureWrapper implements ListenableFuture {
    public final ListenableFuture future;
    /**
     * Read by subclasses, which null-check it before reporting failures through it.
     */
    public Completer listener;

    public FutureWrapper(ListenableFuture delegate) {
        Objects.requireNonNull(delegate);
        this.future = delegate;
    }

    public FutureWrapper() {
        // The holder receives this instance before construction finishes.
        this.future = FutureAdapters.getFuture(new CompositeHolder(7, this));
    }

    /**
     * Returns the argument itself when it is already a FutureWrapper, so wrapping never nests;
     * otherwise it wraps the argument, and a null argument fails in the constructor.
     */
    public static FutureWrapper wrap(ListenableFuture future) {
        return future instanceof FutureWrapper ? (FutureWrapper) future : new FutureWrapper(future);
    }

    @Override
    public final void addListener(Runnable listener, Executor executor) {
        this.future.addListener(listener, executor);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return this.future.cancel(mayInterruptIfRunning);
    }

    @Override
    public final boolean isCancelled() {
        return this.future.isCancelled();
    }

    @Override
    public final boolean isDone() {
        return this.future.isDone();
    }

    @Override
    public Object get() throws InterruptedException, ExecutionException {
        return this.future.get();
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return this.future.get(timeout, unit);
    }
}

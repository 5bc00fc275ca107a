/*
 * Chains two asynchronous steps: the input future's value is read, the function maps it to a
 * delegate future, and this object's backing future reports the outcome. run reads the input,
 * applies the function, and hands the delegate to a listener on the listener executor, or reports
 * input failures through the completer. cancel and run share the cancel queue and the delegate
 * field so that a delegate created after cancellation is still cancelled. The done latch lets both
 * get methods wait until run has finished and published the delegate.
 */
package app.future;

import java.lang.reflect.UndeclaredThrowableException;
import java.util.Objects;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import com.google.common.util.concurrent.ListenableFuture;

import androidx.concurrent.futures.CallbackToFutureAdapter.Completer;

import support.ExecutorSource;

public final class ChainedFuture extends FutureWrapper implements Runnable {
    /**
     * Capacity one; cancel() puts at most one flag, because the backing future's cancel succeeds
     * at most once.
     */
    public final LinkedBlockingQueue<Boolean> cancelQueue;
    /**
     * Counted down once, in run's finally block; get waits on it before reading delegateFuture.
     */
    public final CountDownLatch doneLatch;
    public AsyncFunction function;
    public ListenableFuture inputFuture;
    /**
     * Volatile because cancel() and get() read it on threads other than the one running run().
     */
    public volatile ListenableFuture delegateFuture;

    /**
     * Blocks until the queue yields an element, retrying after each interrupt and setting the
     * thread's interrupt flag again before returning or rethrowing.
     */
    public static Object takeUninterruptibly(LinkedBlockingQueue q) {
        boolean interrupted = false;
        while (true) {
            try {
                Object take = q.take();
                if (!interrupted) {
                    return take;
                }
                Thread.currentThread().interrupt();
                return take;
            } catch (InterruptedException e) {
                interrupted = true;
            } catch (Throwable th) {
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
                throw th;
            }
        }
    }

    /**
     * Uses the no-argument parent constructor, so the backing future comes from FutureAdapters; a
     * null input future is rejected.
     */
    public ChainedFuture(AsyncFunction function, ListenableFuture inputFuture) {
        this.cancelQueue = new LinkedBlockingQueue(1);
        this.doneLatch = new CountDownLatch(1);
        this.function = function;
        Objects.requireNonNull(inputFuture);
        this.inputFuture = inputFuture;
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        // Only the call that actually cancels the backing future goes on to signal run() and
        // cancel the input and delegate.
        boolean rtn = this.future.cancel(mayInterruptIfRunning);
        if (rtn) {
            // run() takes this flag to cancel a delegate future created after cancellation.
            boolean interrupted = false;
            while (true) {
                try {
                    this.cancelQueue.put(Boolean.valueOf(mayInterruptIfRunning));
                    break;
                } catch (InterruptedException e) {
                    interrupted = true;
                } catch (Throwable th) {
                    if (interrupted) {
                        Thread.currentThread().interrupt();
                    }
                    throw th;
                }
            }
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
            // Fields are copied into locals because run() may set them to null concurrently.
            ListenableFuture input = this.inputFuture;
            if (input != null) {
                input.cancel(mayInterruptIfRunning);
            }
            ListenableFuture delegate = this.delegateFuture;
            if (delegate != null) {
                delegate.cancel(mayInterruptIfRunning);
            }
            return true;
        }
        return false;
    }

    @Override
    public final void run() {
        try {
            Object result;
            try {
                // A cancelled input cancels this future without interrupting; a failed input
                // reports its cause.
                result = FutureValues.getDone(this.inputFuture);
            } catch (CancellationException e) {
                cancel(false);
                return;
            } catch (ExecutionException e) {
                Completer callback = this.listener;
                if (callback != null) {
                    callback.setException(e.getCause());
                }
                return;
            }
            ListenableFuture delegate = this.function.apply(result);
            this.delegateFuture = delegate;
            // If cancel() already succeeded, it may have read delegateFuture before it was set, so
            // the delegate is cancelled here with the flag cancel() put.
            if (!this.future.isCancelled()) {
                delegate.addListener(new DispatchRunnable(12, this, delegate, false), ExecutorSource.listenerExecutor());
                return;
            }
            // take blocks until cancel() has put its flag, which cancel() does right after the
            // backing future is cancelled.
            delegate.cancel((Boolean) takeUninterruptibly(this.cancelQueue));
            this.delegateFuture = null;
        } catch (UndeclaredThrowableException e) {
            Completer callback = this.listener;
            if (callback != null) {
                callback.setException(e.getCause());
            }
        } catch (Exception e) {
            Completer callback = this.listener;
            if (callback != null) {
                callback.setException(e);
            }
        } catch (Error e) {
            Completer callback = this.listener;
            if (callback != null) {
                callback.setException(e);
            }
        } finally {
            // Clearing function and inputFuture drops the references, and counting down last lets
            // waiting get calls read a published delegate.
            this.function = null;
            this.inputFuture = null;
            this.doneLatch.countDown();
        }
    }

    @Override
    public final Object get() throws InterruptedException, ExecutionException {
        if (!this.future.isDone()) {
            ListenableFuture input = this.inputFuture;
            if (input != null) {
                // Waits for the input first, so an input failure is thrown from here as the
                // input's own exception.
                input.get();
            }
            this.doneLatch.await();
            ListenableFuture delegate = this.delegateFuture;
            if (delegate != null) {
                delegate.get();
            }
        }
        return this.future.get();
    }

    @Override
    public final Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        if (!this.future.isDone()) {
            if (unit != TimeUnit.NANOSECONDS) {
                // Example: 2 SECONDS becomes 2000000000 nanoseconds, and each wait below subtracts
                // its elapsed time from this budget.
                timeout = TimeUnit.NANOSECONDS.convert(timeout, unit);
                unit = TimeUnit.NANOSECONDS;
            }
            ListenableFuture input = this.inputFuture;
            if (input != null) {
                long start = System.nanoTime();
                input.get(timeout, unit);
                // Math.max stops a non-increasing clock reading from adding time back to the
                // budget.
                timeout -= Math.max(0L, System.nanoTime() - start);
            }
            long start2 = System.nanoTime();
            // A false result means run() did not finish within the remaining budget.
            if (!this.doneLatch.await(timeout, unit)) {
                throw new TimeoutException();
            }
            timeout -= Math.max(0L, System.nanoTime() - start2);
            ListenableFuture delegate = this.delegateFuture;
            if (delegate != null) {
                delegate.get(timeout, unit);
            }
        }
        return this.future.get(timeout, unit);
    }
}

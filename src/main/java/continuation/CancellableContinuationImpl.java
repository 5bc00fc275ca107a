/*
 * Wraps one shared state object (d_2) and forwards most operations to it, while the superclass
 * keeps its own cancellation handling. Cancellation runs through cancel, which supplies a default
 * exception, then D, which updates the state before notifying the superclass; tryCancel and d0
 * update the state only. registerHandler installs a handler in the state's atomic c0 slot only
 * while that slot is null, and otherwise runs it once or rejects it depending on the marker found
 * there.
 */
package continuation;

import Mb.a0_2;

import Ob.a_2;
import Ob.d_2;
import Ob.f_2;
import Ob.h_2;
import Ob.r_2;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class CancellableContinuationImpl extends Mb.a_2 implements ContinuationApi, h_2 {
    /**
     * Every forwarding method works on this same instance, set once in the constructor.
     */
    public final d_2 state;

    public CancellableContinuationImpl(kotlin.coroutines.CoroutineContext coroutineContext, d_2 state) {
        super(coroutineContext, true);
        this.state = state;
    }

    @Override
    public final void cancel(CancellationException cancellationException) {
        // An already-cancelled instance returns here, so a second cancel neither builds an
        // exception nor reaches the state.
        if (isCancelled()) {
            return;
        }
        // A null cause is replaced by an a0_2 built from F() and this, so D always receives a
        // non-null exception.
        if (cancellationException == null) {
            cancellationException = new a0_2(F(), null, this);
        }
        D(cancellationException);
    }

    @Override
    public final void D(CancellationException cancellationException) {
        // The state sees the cause with the true flag before the superclass's C does; tryCancel
        // and d0 pass false instead.
        this.state.g(cancellationException, true);
        C(cancellationException);
    }

    @Override
    public final Object getValue() {
        return this.state.j();
    }

    public final boolean tryCancel(Throwable th) {
        // Unlike cancel, this updates only the state and returns whatever its g reports, without
        // calling C.
        return this.state.g(th, false);
    }

    // Stores the handler once; if the state already holds the marker, the handler runs right away.
    public final void registerHandler(r_2 cancelHandler) {
        d_2 continuationState = this.state;
        // getClass() throws NullPointerException when state is null, before any atomic access.
        continuationState.getClass();
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater;
        // First phase: claim an empty slot; a failed compare-and-set is retried only while the
        // slot still reads null.
        do {
            atomicReferenceFieldUpdater = d_2.c0;
            if (atomicReferenceFieldUpdater.compareAndSet(continuationState, null, cancelHandler)) {
                return;
            }
        } while (atomicReferenceFieldUpdater.get(continuationState) == null);
        Object obj;
        // Second phase: the slot is taken. If it holds the f_2.q marker, swap it for f_2.r and run
        // the handler once with state.m(); if the marker changes between reads, the outer loop
        // reads the slot again.
        while (true) {
            obj = atomicReferenceFieldUpdater.get(continuationState);
            Rb.v_2 marker = f_2.q;
            if (obj != marker) {
                break;
            }
            Rb.v_2 marker2 = f_2.r;
            do {
                if (atomicReferenceFieldUpdater.compareAndSet(continuationState, marker, marker2)) {
                    cancelHandler.invoke(continuationState.m());
                    return;
                }
            } while (atomicReferenceFieldUpdater.get(continuationState) == marker);
        }
        // Any other occupant is an error: f_2.r means a handler has already run, and any other
        // value is a handler still registered.
        if (obj == f_2.r) {
            throw new IllegalStateException("Another handler was already registered and successfully invoked");
        }
        throw new IllegalStateException(("Another handler is already registered: " + obj).toString());
    }

    @Override
    public final void d0(Throwable th, boolean z) {
        // A state update that returns false is passed to Mb.z_2.q along with U, unless z is true.
        if (!this.state.g(th, false) && !z) {
            Mb.z_2.q(th, this.U);
        }
    }

    @Override
    public final a_2 iterator() {
        d_2 continuationState = this.state;
        continuationState.getClass();
        return new a_2(continuationState);
    }

    @Override
    public final Object chooseNewStatePool(kotlin.coroutines.Continuation continuation) {
        return this.state.q(continuation);
    }

    @Override
    public final Object appendURIPairKey(Qb.v_2 selectClause) {
        d_2 continuationState = this.state;
        continuationState.getClass();
        // The state is passed explicitly to the static d_2.C, and its result is returned
        // unchanged.
        Object selectInternal = d_2.C(continuationState, selectClause);
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = ma.a_2.COROUTINE_SUSPENDED;
        return selectInternal;
    }

    @Override
    public final Object resumeWith(Object obj) {
        return this.state.s(obj);
    }

    @Override
    public final Object chooseSegmentForMapping(Object obj, kotlin.coroutines.Continuation continuation) {
        return this.state.u(obj, continuation);
    }

    @Override
    public final void e0(Object obj) {
        // The cast throws ClassCastException for any non-Unit argument; after that the value is
        // dropped and f is called with null.
        kotlin.Unit unit = (kotlin.Unit) obj;
        this.state.f(null);
    }
}

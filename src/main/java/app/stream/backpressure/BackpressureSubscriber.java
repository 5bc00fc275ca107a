/*
 * Retries a source after errors. Items and completion go straight downstream. An error while
 * retries remain starts a drain pass: the pass settles the delivered count with the shared arbiter
 * and then subscribes this object to upstreamRef again. Once retries run out, the error goes
 * downstream instead. Each new subscription is passed into the arbiter, or cancelled if the
 * arbiter's X flag is set. The AtomicInteger value this class extends counts pending drain passes,
 * so passes never run at the same time.
 */
package app.stream.backpressure;

import I9.d_2;
import I9.e_2;

import java.util.concurrent.atomic.AtomicInteger;

import s6.S4_2;

import t6.I2_2;
import t6.S2_2;

import u5.q_2;

/**
 * Forwards items to the downstream and, after an error, resubscribes to the source
 * while retries remain, settling the produced count with the subscription arbiter.
 */
public final class BackpressureSubscriber extends AtomicInteger implements e_2 {

    public final e_2 downstream;
    public final X9.a_2 arbiter;
    public final hg.a_2 upstreamRef;
    public final u8.a_2 errorHandler;
    /**
     * Retries left. Long.MAX_VALUE is never decremented, so that value allows unlimited retries.
     */
    public long remaining;

    /**
     * Items delivered since the last drain pass. The pass resets it to zero before settling it.
     */
    public long produced;

    public BackpressureSubscriber(e_2 downstream, long retry, u8.a_2 errorHandler, X9.a_2 arbiter, hg.a_2 upstreamRef) {
        this.downstream = downstream;
        this.arbiter = arbiter;
        this.upstreamRef = upstreamRef;
        this.errorHandler = errorHandler;
        this.remaining = retry;
    }

    @Override
    public final void g(hg.b_2 subscription) {
        X9.a_2 a = this.arbiter;
        // The subscription is stored in S directly only when this caller moves the arbiter's
        // counter from 0 to 1. Otherwise it is placed in U for the current holder, and a() is
        // called.
        if (a.X)
            subscription.cancel();
        else if (a.get() == 0 && a.compareAndSet(0, 1)) {
            a.S = subscription;
            long r = a.T;

            if (a.decrementAndGet() != 0) {
                a.b();
            }

            // T was read while the counter was held, and it is requested here only if it is
            // non-zero.
            if (r != 0L)
                subscription.s(r);
        }
        else {
            a.U.getAndSet(subscription);
            a.a();
        }
    }

    @Override
    public final void a() {
        this.downstream.a();
    }

    @Override
    public final void onError(Throwable t) {
        long r = remaining;
        if (r != Long.MAX_VALUE) {
            remaining = r - 1L;
        }

        e_2 d = downstream;
        // With remaining starting at 5, errors arriving at 5, 4, 3, 2 and 1 resubscribe. The sixth
        // arrives at 0 and is passed downstream.
        if (r == 0L)
            d.onError(t);
        else {
            try {
                // This throws only when errorHandler is null. The first error and that throwable
                // then go downstream together, and no resubscription happens.
                errorHandler.getClass();
            } catch (Throwable t2) {
                S4_2.b(t2);
                d.onError(new L9.b_2(t, t2));
                return;
            }
            drainRequests();
        }
    }

    public final void drainRequests() {
        int missed = 1;
        // Only the caller that moves the counter from 0 runs the loop. A nested call, such as an
        // error raised during resubscription, just adds one more pass, so retries loop here rather
        // than recursing.
        if (getAndIncrement() == 0)
            do {
                X9.a_2 arb = arbiter;
                if (arb.X)
                    return;

                // subtract the items delivered so far from the outstanding request
                long p = produced;
                if (p != 0L) {
                    produced = 0L;
                    if (!arb.Y) {
                        if (arb.get() == 0 && arb.compareAndSet(0, 1)) {
                            long r = arb.T;

                            if (r != Long.MAX_VALUE) {
                                long u = r - p;
                                // For example, T of 10 less 3 produced leaves 7. T of 2 less 5
                                // gives -3, which is reported and clamped to 0.
                                if (u < 0L) {
                                    S2_2.b(new K6.b_2(q_2.e(u, "More produced than requested: ")));
                                    u = 0L;
                                }

                                arb.T = u;
                            }

                            if (arb.decrementAndGet() == 0)
                                ;
                            else
                                arb.b();
                        }
                        else {
                            I2_2.a(arb.W, p);
                            arb.a();
                        }
                    }
                }

                // resubscribe to the source
                ((d_2) upstreamRef).a(this);
            }
            while ((missed = addAndGet(-missed)) != 0);
    }

    @Override
    public final void e(Object t) {
        // Counted before forwarding so that the next drain pass subtracts it.
        produced++;
        downstream.e(t);
    }
}

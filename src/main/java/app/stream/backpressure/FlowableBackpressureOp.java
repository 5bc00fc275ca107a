/*
 * Wraps a source so that each downstream subscriber gets its own new arbiter and a
 * BackpressureSubscriber whose retry count is prefetch, 5. The arbiter goes downstream first, and
 * drainRequests then makes the first subscription.
 */
package app.stream.backpressure;

import I9.d_2;
import I9.e_2;

import R9.f_2;

public final class FlowableBackpressureOp extends d_2 {
    public final d_2 source;
    public final u8.a_2 scheduler;
    public final long prefetch;

    public FlowableBackpressureOp(f_2 t) {
        this.source = t;
        this.scheduler = O9.b_2.e;
        this.prefetch = 5L;
    }

    @Override
    public final void b(e_2 downstream) {

        X9.a_2 a = new X9.a_2();
        downstream.g(a);

        d_2 t = this.source;
        long prefetch = this.prefetch;
        u8.a_2 h = this.scheduler;
        new BackpressureSubscriber(downstream, prefetch, h, a, t).drainRequests();
    }
}

// Stand-in: R8-merged anonymous kotlinx.coroutines.flow operator flows under an obfuscated name; kind 1 = filterNotNull (guess from its uses: stateIn(..., null) wrapped with 1).
package Pb;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

public final class v_2 implements Flow {
    private final Flow delegate;

    public v_2(Flow upstream, int kind) {
        if (kind != 1) {
            throw new IllegalArgumentException("Unknown flow kind " + kind);
        }
        this.delegate = FlowKt.filterNotNull(upstream);
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return this.delegate.collect(collector, continuation);
    }
}

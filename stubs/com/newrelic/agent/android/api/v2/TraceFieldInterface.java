// Stand-in: New Relic's TraceFieldInterface, which its byte-code rewriting adds to traced classes.
package com.newrelic.agent.android.api.v2;

import com.newrelic.agent.android.tracing.Trace;

public interface TraceFieldInterface {
    void _nr_setTrace(Trace trace);
}

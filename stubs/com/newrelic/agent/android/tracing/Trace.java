// Stand-in: New Relic's Trace (one traced call); nothing is recorded here.
package com.newrelic.agent.android.tracing;

public class Trace {
}

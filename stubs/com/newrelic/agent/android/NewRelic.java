// Stand-in: New Relic's agent (com.newrelic.agent.android.NewRelic), not served by a registry; reports nothing, logs the exception.
package com.newrelic.agent.android;

import android.util.Log;

import java.util.Map;

public final class NewRelic {
    private NewRelic() {
    }

    public static boolean recordHandledException(Throwable exception, Map<String, Object> attributes) {
        Log.w("NewRelic", "handled exception " + attributes, exception);
        return true;
    }
}

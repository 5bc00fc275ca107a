// Stand-in: merged statics under an obfuscated name: androidx.compose.runtime.SnapshotStateKt.collectAsState (default context).
package s6;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

public final class k0_2 {
    private k0_2() {
    }

    public static State a(Flow flow, Object initial, Composer composer, int changed) {
        return SnapshotStateKt.collectAsState(flow, initial, null, composer, changed, 2);
    }

    /**
     * Fixes the change flags at 0 and keeps the default context.
     */
    public static State c(StateFlow flow, Composer composer) {
        return SnapshotStateKt.collectAsState(flow, null, composer, 0, 1);
    }
}

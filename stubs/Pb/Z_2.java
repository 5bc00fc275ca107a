// Stand-in: kotlinx.coroutines.flow.SharingStarted (its companion) under an obfuscated name: a = Eagerly, a(mask, stop) = WhileSubscribed with defaults by mask.
package Pb;

import kotlinx.coroutines.flow.SharingStarted;

public final class Z_2 {
    public static final SharingStarted a = SharingStarted.Companion.getEagerly();

    private Z_2() {
    }

    public static SharingStarted a(int mask, long stopTimeoutMillis) {
        return SharingStarted.Companion.WhileSubscribed((mask & 1) != 0 ? 0L : stopTimeoutMillis, (mask & 2) != 0 ? Long.MAX_VALUE : 0L);
    }
}

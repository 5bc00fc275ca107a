// Stand-in: the holder of structuralEqualityPolicy() under its obfuscated name.
package k0;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

public final class O_2 {

    // structuralEqualityPolicy()
    public static final SnapshotMutationPolicy W = SnapshotStateKt.structuralEqualityPolicy();

    private O_2() {
    }
}

// Stand-in: androidx.compose.runtime.SkippableUpdater under a renamed name. The real value class is final and boxes only through box-impl, a name Java cannot write: this holds the composer, and box() gives the real boxed one.
package composeruntime;

import androidx.compose.runtime.Composer;

public final class SkippableUpdater {
    public final Composer composer;

    public SkippableUpdater(Composer composer) {
        this.composer = composer;
    }

    // SkippableUpdater.box-impl(composer)
    public androidx.compose.runtime.SkippableUpdater box() {
        return new k0.v0_2(this.composer).b();
    }
}

// Stand-in: androidx.compose.runtime.SkippableUpdater under its obfuscated name. The real value class is final and boxes only through box-impl, a name Java cannot write: this holds the composer, and b() gives the real boxed SkippableUpdater that a materialized-modifier lambda (modifierMaterializerOf) takes.
package k0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SkippableUpdater;

public final class v0_2 {
    public final Composer a;

    public v0_2(Composer composer) {
        this.a = composer;
    }

    // SkippableUpdater.box-impl(composer)
    public SkippableUpdater b() {
        try {
            return (SkippableUpdater) SkippableUpdater.class.getMethod("box-impl", Composer.class).invoke(null, this.a);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}

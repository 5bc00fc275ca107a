/*
 * Two shared composable lambdas selected by kind: kind 0 draws nothing and only skips its group
 * when allowed, and any other kind draws a single X.r_2.a element built from a modifier chain
 * sized 64, unless it can skip. Both instances are created once in the static block and reused.
 */
package app.ebook.reader;

public final class ComposablePreview extends va.n_2 implements ua.n_2 {
    public static final ComposablePreview alternatePreview;
    public static final ComposablePreview defaultPreview;
    public final int kind;

    static {
        // defaultPreview uses kind 0 and alternatePreview kind 1; both take two arguments.
        defaultPreview = new ComposablePreview(2, 0);
        alternatePreview = new ComposablePreview(2, 1);
    }

    public ComposablePreview(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.kind) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
                // skip when nothing changed and the composer allows skipping
                if ((((Number) p1).intValue() & 0xb) == 2) {
                    androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                    }
                }
                return ha.m_2.a;
            }
            default: {
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) p0;
                androidx.compose.runtime.Composer composerImpl2;
                // Only the bits in 0xb are tested: for example, a changed value of 6 masks to 2
                // and may skip, while 3 masks to 3 and always draws.
                if ((((Number) p1).intValue() & 0xb) == 2 && (composerImpl2 = (androidx.compose.runtime.Composer) composer2).getSkipping()) {
                    composerImpl2.skipToGroupEnd();
                } else {
                    X.r_2.a(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.k(x0.m_2.S, 64), D0.q_2.e, D0.B_2.a), composer2, 6);
                }
                return ha.m_2.a;
            }
        }
    }
}

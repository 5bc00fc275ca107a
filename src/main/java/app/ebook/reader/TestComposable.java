/*
 * Shared composable instance whose b method draws the fixed text "test" through g2_2.b, passing
 * zero or null for most other arguments.
 */
package app.ebook.reader;

import app.lambda.g2_2;

import java.io.Serializable;

public final class TestComposable extends va.n_2 implements ua.q_2 {

    public static final TestComposable previewInstance = new TestComposable(5);

    @Override
    public final Object b(Integer num, Comparable comparable, Comparable comparable2, Object p2, Serializable p3) {
        androidx.compose.ui.unit.Dp dp = (androidx.compose.ui.unit.Dp) comparable;
        androidx.compose.ui.unit.Dp dp2 = (androidx.compose.ui.unit.Dp) comparable2;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p2;
        androidx.compose.runtime.Composer composerImpl;
        // skip when nothing changed and the composer allows skipping
        if ((((Number) p3).intValue() & 0x1401) == 1024 && (composerImpl = (androidx.compose.runtime.Composer) composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            g2_2.b("test", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        }
        return ha.m_2.a;
    }

    public TestComposable(int arity) {
        super(arity);
    }
}

/*
 * Two shared instances of a three-argument block, built with modes 0 and 1, each take a BoxScope,
 * a Composer and a change mask and emit nothing. Both mode branches run the same steps: they pass
 * the scope and the label "$this$AtomContainer" to va.l_2.e, skip to the group end when the mask
 * and composer allow it, and return m_2.a.
 */
package app.atom.space;

import androidx.compose.foundation.layout.BoxScope;

import ha.m_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;

import ua.o_2;

import va.n_2;

public final class AtomContainerLambda extends n_2 implements o_2 {
    /**
     * INSTANCE_A runs the mode 0 branch and INSTANCE_B the default branch; since the branches
     * match, either gives the same result.
     */
    public static final AtomContainerLambda AtomContainerLambda_INSTANCE_A = new AtomContainerLambda(3, 0);
    public static final AtomContainerLambda AtomContainerLambda_INSTANCE_B = new AtomContainerLambda(3, 1);
    public final int mode;

    public AtomContainerLambda(int arity, int mode) {
        this.mode = mode;
        super(arity);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.mode) {
            case 0:
                BoxScope scope = (BoxScope) obj;
                Composer composer = (Composer) obj2;
                // Masking with 81 keeps only the values 1, 16 and 64, so changed 18 gives 16 and
                // may skip, while changed 17 gives 17 and goes straight to the return.
                int changed = ((Number) obj3).intValue();
                va.l_2.e(scope, "$this$AtomContainer");
                // Empty content: only skips the group when the composer allows it.
                if ((changed & 81) == 16) {
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                    }
                }
                return m_2.a;
            default:
                BoxScope scope2 = (BoxScope) obj;
                Composer composer2 = (Composer) obj2;
                int changed2 = ((Number) obj3).intValue();
                va.l_2.e(scope2, "$this$AtomContainer");
                if ((changed2 & 81) == 16) {
                    Composer composerImpl2 = (Composer) composer2;
                    if (composerImpl2.getSkipping()) {
                        composerImpl2.skipToGroupEnd();
                    }
                }
                return m_2.a;
        }
    }
}

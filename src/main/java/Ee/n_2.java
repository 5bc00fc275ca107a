/*
 * Compose content lambda picked by kind. For kind 22, invoke treats its three arguments as
 * padding, Composer and changed flags, works out from the flags whether the padding is unchanged,
 * and then either skips or emits the AndroidView. Any other kind throws.
 */
package Ee;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;

import li.yapp.sdk.core.presentation.view.FullScreenContainerFactory;
import li.yapp.sdk.core.presentation.view.FullScreenFragmentActivity;

/**
 * Scaffold contents; kind selects the body. 22: the full-screen page's fragment container
 * (FullScreenContainerFactory) inside the scaffold's padding.
 */
public final class n_2 extends va.n_2 implements ua.o_2 {

    // Selects which body invoke() runs.
    public final int kind;

    /**
     * Cast to FullScreenFragmentActivity only when kind 22 runs, so an object of another type
     * fails there with ClassCastException, not here.
     */
    public final Object target;

    public n_2(int kind, Object target) {
        // 3 matches the three arguments invoke takes.
        super(3);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 22: {
                PaddingValues padding = (PaddingValues) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Number) obj3).intValue();
                // Bits 1 to 3 (mask 14) hold the padding's state. When the caller left them 0, the
                // composer is asked: 4 marks the padding changed and 2 marks it unchanged.
                if ((changed & 14) == 0) {
                    changed |= composer.changed(padding) ? 4 : 2;
                }
                // Mask 91 keeps bits 0, 1, 3, 4 and 6. Example: if the caller passes 16 and the
                // padding is the same, changed becomes 18, so a skipping composer skips. If the
                // padding changed, changed becomes 20, which masks to 16, so the view is emitted.
                if ((changed & 91) == 18 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    AndroidView_androidKt.AndroidView(new FullScreenContainerFactory((FullScreenFragmentActivity) this.target),
                            PaddingKt.padding(Modifier.Companion, padding), null, composer, 0, 4);
                }
                return kotlin.Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("kind " + this.kind);
        }
    }
}

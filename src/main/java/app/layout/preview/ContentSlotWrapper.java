/*
 * Wraps a three-argument content function: it computes change flags for the first argument from
 * the Composer, either skips the group or forwards the first argument and the Composer to the
 * content, and passes along flags combined from the caller's bits and its own stored flags.
 */
package app.layout.preview;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;

import ha.Unit;

import ua.Function3;

import va.Lambda;

public final class ContentSlotWrapper extends Lambda implements Function3 {
    public final Function3 content;
    public final int flags;

    public ContentSlotWrapper(Function3 content, int flags) {
        super(3);
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        if ((intValue & 14) == 0) {
            // Only when the caller set none of the bits in 14 does Composer.changed decide: 4 if
            // the first argument differs from the remembered value, otherwise 2.
            intValue |= ((Composer) composer).changed(obj) ? 4 : 2;
        }
        // Skipping needs the masked value to be exactly 18; for example 18 & 91 = 18 can skip, but
        // a changed argument with bit 16 gives 20 & 91 = 16, so content always runs.
        if ((intValue & 91) == 18) {
            Composer skippingComposer = (Composer) composer;
            if (skippingComposer.getSkipping()) {
                skippingComposer.skipToGroupEnd();
                return Unit.a;
            }
        }
        // Keeps the caller's bits for the first argument and adds 8 when the stored flags have bit
        // 64; for example intValue 4 and flags 64 give 4 | 8 = 12.
        Integer changed = Integer.valueOf((intValue & 14) | ((this.flags >> 3) & 8));
        this.content.invoke(obj, composer, changed);
        return Unit.a;
    }
}

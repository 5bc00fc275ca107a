/*
 * Adapts a two-argument content function into the three-argument block that an inner or outer
 * accessory container calls with its BoxScope receiver, a Composer and an int of changed flags.
 * All variants behave alike. Each checks that the receiver is non-null, then either runs the
 * content with the same Composer and flags 0 or tells the Composer to skip to the group end. The
 * variant only changes the parameter name reported by the null check. InnerAccessoryLambda builds
 * variant 0, and OuterAccessoryLambda builds variant 1.
 */
package app.ui.accessory;

import androidx.compose.foundation.layout.BoxScope;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;

import base.Unit;

import functions.Function2;
import functions.Function3Action;

import internal.Intrinsics;
import internal.Lambda;

/**
 * The arity of 3 matches the receiver, Composer and flags arguments. The variant and the content
 * stay fixed for the life of the instance.
 */
public final class AccessoryContainerLambda extends Lambda implements Function3Action {
    /**
     * Variants 0 and 2 report the receiver as $this$InnerAccessoryContainer. Variant 1 and every
     * other value report it as $this$OuterAccessoryContainer.
     */
    public final int variant;
    /**
     * Called as content.invoke(composer, 0), so it never sees the flags this block received.
     */
    public final Function2 content;

    public AccessoryContainerLambda(int variant, Function2 content) {
        super(3);
        this.variant = variant;
        this.content = content;
    }

    @Override // functions.Function3Action
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Each variant renders the wrapped content unless the composer can skip this group.
        switch (this.variant) {
            case 0:
                BoxScope innerAccessoryContainer = (BoxScope) obj;
                Composer composerHost = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(innerAccessoryContainer, "$this$InnerAccessoryContainer");
                // The group is skipped only when the masked flags equal 16 and the Composer
                // reports skipping. Flags of 16 give 16 & 81 = 16, so a skipping Composer jumps to
                // the group end. Flags of 0 give 0, so the content runs.
                if ((intValue & 81) != 16 || !((Composer) composerHost).getSkipping()) {
                    this.content.invoke(composerHost, 0);
                } else {
                    ((Composer) composerHost).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                BoxScope outerAccessoryContainer = (BoxScope) obj;
                Composer composerHost2 = (Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(outerAccessoryContainer, "$this$OuterAccessoryContainer");
                if ((intValue2 & 81) != 16 || !((Composer) composerHost2).getSkipping()) {
                    this.content.invoke(composerHost2, 0);
                } else {
                    ((Composer) composerHost2).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                BoxScope innerAccessoryContainer2 = (BoxScope) obj;
                Composer composerHost3 = (Composer) obj2;
                int intValue3 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(innerAccessoryContainer2, "$this$InnerAccessoryContainer");
                if ((intValue3 & 81) != 16 || !((Composer) composerHost3).getSkipping()) {
                    this.content.invoke(composerHost3, 0);
                } else {
                    ((Composer) composerHost3).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Any variant other than 0 to 2 lands here, so out-of-range values behave like variant
            // 1.
            default:
                BoxScope outerAccessoryContainer2 = (BoxScope) obj;
                Composer composerHost4 = (Composer) obj2;
                int intValue4 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(outerAccessoryContainer2, "$this$OuterAccessoryContainer");
                if ((intValue4 & 81) != 16 || !((Composer) composerHost4).getSkipping()) {
                    this.content.invoke(composerHost4, 0);
                } else {
                    ((Composer) composerHost4).skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}

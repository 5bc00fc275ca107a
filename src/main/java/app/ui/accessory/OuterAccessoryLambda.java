/*
 * Renders a content function either inside OuterAccessoryContainer or directly, depending on
 * whether the captured accessory list is empty. The wrapped path adapts the content through
 * AccessoryContainerLambda variant 1 inside a composableLambda. It also builds the container's
 * modifier starting from EmptyModifier.INSTANCE.
 */
package app.ui.accessory;

import androidx.compose.foundation.layout.c_2;

import java.util.List;

import li.yapp.sdk.features.atom.presentation.view.composable.item.components.OuterAccessoryContainerKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;

import composable.ComposableLambdaFactory;

import ui.EmptyModifier;

import base.Unit;

import functions.Function2;

import internal.Lambda;

public final class OuterAccessoryLambda extends Lambda implements Function2 {
    public final List accessories;
    public final Function2 content;

    /**
     * Arguments arrive as (content, list). The list is read with isEmpty on each call, so a null
     * list throws NullPointerException there.
     */
    public OuterAccessoryLambda(Function2 function2, List list) {
        super(2);
        this.accessories = list;
        this.content = function2;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composerHost = (Composer) obj;
        // The skip rule matches the inner path: masked flags of 2 with a skipping Composer end the
        // group early. For example, 10 & 11 = 10 renders.
        if ((((Number) obj2).intValue() & 11) == 2 && ((Composer) composerHost).getSkipping()) {
            ((Composer) composerHost).skipToGroupEnd();
        } else if (!this.accessories.isEmpty()) {
            // Wrap the content in the outer accessory container only when there are accessories.
            ((Composer) composerHost).startReplaceableGroup(-1558012366);
            // The modifier is built anew on every call from EmptyModifier.INSTANCE with 1.0f. The
            // container receives the fixed value 454 as its flags.
            OuterAccessoryContainerKt.OuterAccessoryContainer(c_2.q(c_2.c(EmptyModifier.INSTANCE, 1.0f)), this.accessories, ComposableLambdaFactory.composableLambda((Composer) composerHost, 8838281, new AccessoryContainerLambda(1, this.content)), (Composer) composerHost, 454);
            ((Composer) composerHost).endReplaceableGroup();
        } else {
            ((Composer) composerHost).startReplaceableGroup(-1558012092);
            this.content.invoke(composerHost, 0);
            ((Composer) composerHost).endReplaceableGroup();
        }
        return Unit.INSTANCE;
    }
}

/*
 * Renders a content function either inside InnerAccessoryContainer or on its own, depending on
 * whether the captured accessory list is empty. When there are accessories, the content is adapted
 * through AccessoryContainerLambda variant 0 inside a composableLambda, so the container can call
 * it with its BoxScope receiver.
 */
package app.ui.accessory;

import java.util.List;

import li.yapp.sdk.features.atom.presentation.view.composable.item.components.InnerAccessoryContainerKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;

import composable.ComposableLambdaFactory;

import base.Unit;

import functions.Function2;

import internal.Lambda;

public final class InnerAccessoryLambda extends Lambda implements Function2 {
    public final List accessories;
    public final Function2 content;

    /**
     * Arguments arrive as (content, list) but are stored as accessories then content. The list is
     * read with isEmpty on each call, so a null list throws NullPointerException there.
     */
    public InnerAccessoryLambda(Function2 function2, List list) {
        super(2);
        this.accessories = list;
        this.content = function2;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composerHost = (Composer) obj;
        // The group is skipped when the masked flags equal 2 and the Composer is skipping. For
        // example, 2 & 11 = 2 skips, while 3 & 11 = 3 renders.
        if ((((Number) obj2).intValue() & 11) == 2 && ((Composer) composerHost).getSkipping()) {
            ((Composer) composerHost).skipToGroupEnd();
        } else if (!this.accessories.isEmpty()) {
            // Wrap the content in the inner accessory container only when there are accessories.
            ((Composer) composerHost).startReplaceableGroup(-1558012635);
            // The container receives the fixed value 56 as its flags, not anything derived from
            // this call's int.
            InnerAccessoryContainerKt.InnerAccessoryContainer(this.accessories, ComposableLambdaFactory.composableLambda((Composer) composerHost, -505631069, new AccessoryContainerLambda(0, this.content)), (Composer) composerHost, 56);
            ((Composer) composerHost).endReplaceableGroup();
        } else {
            ((Composer) composerHost).startReplaceableGroup(-1558012503);
            this.content.invoke(composerHost, 0);
            ((Composer) composerHost).endReplaceableGroup();
        }
        return Unit.INSTANCE;
    }
}

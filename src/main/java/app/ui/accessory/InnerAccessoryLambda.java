package app.ui.accessory;

import java.util.List;

import li.yapp.sdk.features.atom.presentation.view.composable.item.components.InnerAccessoryContainerKt;

import runtime.ComposerHost;
import runtime.ComposerImpl;

import composable.ComposableLambdaFactory;

import base.Unit;

import functions.Function2;

import internal.Lambda;

/**
 * Renders content, wrapped in InnerAccessoryContainer when the accessory list is non-empty. An
 * empty list renders the content directly, in a group with its own key. A null list throws on
 * isEmpty.
 */
public final class InnerAccessoryLambda extends Lambda implements Function2 {
    public final List accessories;
    public final Function2 content;

    public InnerAccessoryLambda(Function2 function2, List list) {
        super(2);
        this.accessories = list;
        this.content = function2;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ComposerHost composerHost = (ComposerHost) obj;
        // The accessory list is not read when this branch skips.
        if ((((Number) obj2).intValue() & 11) == 2 && ((ComposerImpl) composerHost).getSkipping()) {
            ((ComposerImpl) composerHost).skipToGroupEnd();
        } else if (!this.accessories.isEmpty()) {
            // Wrap the content in the inner accessory container only when there are accessories.
            ((ComposerImpl) composerHost).startReplaceableGroup(-1558012635);
            // The container body is a new AccessoryContainerLambda with variant 0 around the same
            // content.
            InnerAccessoryContainerKt.InnerAccessoryContainer(this.accessories, ComposableLambdaFactory.composableLambda((ComposerImpl) composerHost, -505631069, new AccessoryContainerLambda(0, this.content)), (ComposerImpl) composerHost, 56);
            ((ComposerImpl) composerHost).end(false);
        } else {
            ((ComposerImpl) composerHost).startReplaceableGroup(-1558012503);
            this.content.invoke(composerHost, 0);
            ((ComposerImpl) composerHost).end(false);
        }
        return Unit.INSTANCE;
    }
}

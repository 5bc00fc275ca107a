/*
 * Click handler for an image item: invoke creates a LinkAction event from the stored action and
 * the blueprint's event tracking and sends it to the stored AtomInterface. The tracking value is
 * fetched on each click.
 */
package atom.item.view;

import li.yapp.sdk.features.atom.domain.entity.action.Action;
import li.yapp.sdk.features.atom.presentation.entity.item.ImageItemAViewBlueprint;
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface;

public final class ImageItemAClickAction extends va.n_2 implements ua.a_2 {

    public final AtomInterface atomActionHandler;
    public final Action actionOrNull;
    public final ImageItemAViewBlueprint visitor;

    public ImageItemAClickAction(AtomInterface atomInterface, Action action, ImageItemAViewBlueprint imageItemAViewBlueprint) {
        // The 0 passed up matches invoke having no arguments.
        super(0);
        this.atomActionHandler = atomInterface;
        this.actionOrNull = action;
        this.visitor = imageItemAViewBlueprint;
    }

    @Override
    public final Object invoke() {
        AtomInterface.Event.LinkAction linkAction = new AtomInterface.Event.LinkAction(this.actionOrNull, this.visitor.getActionEventTracking());
        this.atomActionHandler.event(linkAction);
        return ha.m_2.a;
    }
}

/*
 * Re-invokes OuterAccessoryContainer with the captured modifier, accessory list, content block and
 * flags, so the container can be called again with only a Composer.
 */
package app.ui.accessory;

import ui.UiModifier;

import java.util.List;

import li.yapp.sdk.features.atom.presentation.view.composable.item.components.OuterAccessoryContainerKt;

import runtime.ComposeRuntime;
import androidx.compose.runtime.Composer;

import base.Unit;

import functions.Function2;
import functions.Function3Action;

import internal.Lambda;

public final class OuterAccessoryContainerWrapper extends Lambda implements Function2 {
    public final UiModifier modifier;
    public final List accessories;
    public final Function3Action content;
    public final int changed;

    /**
     * The constructor order matches the container's parameters: modifier, accessories, content,
     * then the changed value. invoke combines that value with bit 0 on every call, so 2 becomes 3.
     */
    public OuterAccessoryContainerWrapper(UiModifier modifier, List list, Function3Action function3Action, int changed) {
        super(2);
        this.modifier = modifier;
        this.accessories = list;
        this.content = function3Action;
        this.changed = changed;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composerHost = (Composer) obj;
        ((Number) obj2).intValue();
        OuterAccessoryContainerKt.OuterAccessoryContainer(this.modifier, this.accessories, this.content, composerHost, ComposeRuntime.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}

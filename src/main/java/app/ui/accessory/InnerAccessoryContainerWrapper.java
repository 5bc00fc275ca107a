/*
 * Re-invokes InnerAccessoryContainer with the captured accessory list, content block and flags, so
 * the container can be called again with only a Composer.
 */
package app.ui.accessory;

import java.util.List;

import li.yapp.sdk.features.atom.presentation.view.composable.item.components.InnerAccessoryContainerKt;

import runtime.ComposeRuntime;
import androidx.compose.runtime.Composer;

import base.Unit;

import functions.Function2;
import functions.Function3Action;

import internal.Lambda;

public final class InnerAccessoryContainerWrapper extends Lambda implements Function2 {
    public final List accessories;
    public final Function3Action content;
    public final int changed;

    /**
     * The changed value is stored as given. Every call to invoke sets bit 0 and passes the result
     * through updateChangedFlags, so 8 becomes 9.
     */
    public InnerAccessoryContainerWrapper(List list, Function3Action function3Action, int changed) {
        super(2);
        this.accessories = list;
        this.content = function3Action;
        this.changed = changed;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composerHost = (Composer) obj;
        ((Number) obj2).intValue();
        InnerAccessoryContainerKt.InnerAccessoryContainer(this.accessories, this.content, composerHost, ComposeRuntime.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}

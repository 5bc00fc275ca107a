/*
 * Defers a navigation bar space-width computation until it is invoked, keeping the lists and
 * design settings exactly as they were passed to the constructor.
 */
package app.layout.preview;

import java.util.List;

import li.yapp.sdk.core.domain.entity.ApplicationDesignSettings;
import li.yapp.sdk.core.presentation.view.composable.navigationbar.NavigationBarKt;

import ua.Function0;

import va.Lambda;

public final class SpaceWidthCalculator extends Lambda implements Function0 {
    public final boolean useSingleItem;
    public final List items;
    public final List extraItems;
    public final ApplicationDesignSettings settings;

    public SpaceWidthCalculator(boolean useSingleItem, List items, List extraItems, ApplicationDesignSettings settings) {
        super(0);
        this.useSingleItem = useSingleItem;
        this.items = items;
        this.extraItems = extraItems;
        this.settings = settings;
    }

    @Override
    public final Object invoke() {
        // The item count is 1 when useSingleItem is set and items.size() otherwise. So 3 items and
        // 2 extra items give calcSpaceWidth(3, 2, alignment), or (1, 2, alignment) in single-item
        // mode. Sizes are read at call time, and items is not touched in single-item mode.
        return NavigationBarKt._access$calcSpaceWidth((this.useSingleItem ? 1 : this.items.size()), this.extraItems.size(), this.settings.getNavigationBar().getTitleLogoAlignment());
    }
}

/*
 * Collects two design-settings streams for YLShopListFragment, chosen by kind. Kind 0 takes
 * ShopListDesignSettings and recolors the search bar container, its text box card, its icon and
 * the cancel button through the fragment's view binding. Any other kind stores
 * ShopListCellDesignSettings on the fragment's adapter and redraws every row. Both kinds write to
 * the fragment's views or adapter from within emit.
 */
package app.shop.callbacks;

import li.yapp.sdk.databinding.FragmentShopListBinding;
import li.yapp.sdk.features.shop.domain.entity.ShopListCellDesignSettings;
import li.yapp.sdk.features.shop.domain.entity.ShopListDesignSettings;
import li.yapp.sdk.features.shop.presentation.view.YLShopListFragment;

public final class ShopListSettingsCollector implements Pb.i_2 {
    /**
     * 0 expects ShopListDesignSettings; every other value expects ShopListCellDesignSettings, and
     * a value of the wrong type fails the cast in emit.
     */
    public final int kind;
    public final YLShopListFragment fragment;

    public ShopListSettingsCollector(YLShopListFragment yLShopListFragment, int kind) {
        this.kind = kind;
        this.fragment = yLShopListFragment;
    }

    @Override
    public final Object emit(Object obj, kotlin.coroutines.Continuation continuation) {
        switch (this.kind) {
            case 0:
                ShopListDesignSettings shopListDesignSettings = (ShopListDesignSettings) obj;
                // The binding is read again before each of the four views. A null binding ends
                // emit at that check by throwing, and any colors applied before it stay in place.
                FragmentShopListBinding fragmentShopListBinding = this.fragment.binding;
                if (fragmentShopListBinding == null) {
                    va.l_2.k("binding");
                    throw null;
                }
                fragmentShopListBinding.searchBarContainer.setBackgroundColor(shopListDesignSettings.getSearchBarBackgroundColor());
                FragmentShopListBinding fragmentShopListBinding2 = this.fragment.binding;
                if (fragmentShopListBinding2 == null) {
                    va.l_2.k("binding");
                    throw null;
                }
                fragmentShopListBinding2.searchBar.setCardBackgroundColor(shopListDesignSettings.getSearchBarTextBoxColor());
                FragmentShopListBinding fragmentShopListBinding3 = this.fragment.binding;
                if (fragmentShopListBinding3 == null) {
                    va.l_2.k("binding");
                    throw null;
                }
                fragmentShopListBinding3.searchBarIcon.setColorFilter(shopListDesignSettings.getSearchBarIconColor());
                FragmentShopListBinding fragmentShopListBinding4 = this.fragment.binding;
                if (fragmentShopListBinding4 == null) {
                    va.l_2.k("binding");
                    throw null;
                }
                fragmentShopListBinding4.cancelButton.setTextColor(shopListDesignSettings.getCancelButtonTextColor());
                break;
            default:
                ShopListCellDesignSettings shopListCellDesignSettings = (ShopListCellDesignSettings) obj;
                // The settings are stored on the adapter before the redraw, so the rebound rows
                // use the new values.
                this.fragment.adapter.cellDesignSettings = shopListCellDesignSettings;
                // Every row is redrawn because the cell settings apply to all cells, not to one
                // range.
                this.fragment.adapter.notifyDataSetChanged();
                break;
        }
        return ha.m_2.a;
    }
}

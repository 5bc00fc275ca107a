/*
 * Menu item listener that closes the search fragment. It returns true to mark the click as
 * consumed.
 */
package valvilia.ui;

import android.view.MenuItem;

import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaSearchFragment;

import va.l_2;

public final class SearchMenuClickListener implements MenuItem.OnMenuItemClickListener {
    public final YLValviLiaSearchFragment this$0;

    public SearchMenuClickListener(YLValviLiaSearchFragment yLValviLiaSearchFragment) {
        this.this$0 = yLValviLiaSearchFragment;
    }

    @Override // android.view.MenuItem.OnMenuItemClickListener
    public final boolean onMenuItemClick(MenuItem menuItem) {
        YLValviLiaSearchFragment.Companion companion = YLValviLiaSearchFragment.Companion;
        YLValviLiaSearchFragment yLValviLiaSearchFragment = this.this$0;
        l_2.e(yLValviLiaSearchFragment, "this$0");
        l_2.e(menuItem, "it");
        yLValviLiaSearchFragment.close();
        // Returning true tells Android the click was handled, so the menu does not pass it on to
        // other handlers.
        return true;
    }
}

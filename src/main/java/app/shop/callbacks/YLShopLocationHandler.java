/*
 * Receives the result of a location lookup for YLShopFragment. A found location is handed to the
 * view model, while a null one shows a not-found message unless suppressNotFound is set. In both
 * cases the view model is then marked as finished getting location and its cells are rendered, so
 * the list is drawn even without a location.
 */
package app.shop.callbacks;

import android.location.Location;

import li.yapp.sdk.R;
import li.yapp.sdk.features.shop.presentation.view.YLShopFragment;
import li.yapp.sdk.features.shop.presentation.viewmodel.YLShopViewModel;

public final class YLShopLocationHandler extends va.n_2 implements ua.k_2 {
    /**
     * When true, a null location produces no message; everything else runs the same.
     */
    public final boolean suppressNotFound;
    public final YLShopFragment fragment;

    public YLShopLocationHandler(YLShopFragment yLShopFragment, boolean suppressNotFound) {
        super(1);
        this.suppressNotFound = suppressNotFound;
        this.fragment = yLShopFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Location location = (Location) obj;
        YLShopFragment yLShopFragment = this.fragment;
        boolean suppress = this.suppressNotFound;
        if (location == null) {
            if (!suppress) {
                yLShopFragment.showMessage(R.string.common_message_not_found_location);
            }
        } else {
            yLShopFragment.getViewModel().setLocation(location);
        }
        YLShopViewModel viewModel = yLShopFragment.getViewModel();
        // The flag is set before renderCells, so rendering sees the lookup as complete.
        viewModel.setFinishedGetLocation(true);
        viewModel.renderCells();
        return ha.m_2.a;
    }
}

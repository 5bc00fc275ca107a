/*
 * Maps each emitted map UiState onto the views of YLShopMapFragment. Loading shows the loading
 * indicator, and every other state hides it. The map view is visible only for Map, and the
 * empty-message card only for EmptyMessage, so at most one of them shows and a Loading state hides
 * both.
 */
package app.shop.callbacks;

import android.view.View;

import li.yapp.sdk.databinding.FragmentShopMapBinding;
import li.yapp.sdk.features.shop.presentation.view.YLShopMapFragment;
import li.yapp.sdk.features.shop.presentation.viewmodel.YLShopMapViewModel.UiState;

public final class ShopMapStateCollector implements Pb.i_2 {
    public final YLShopMapFragment fragment;

    public ShopMapStateCollector(YLShopMapFragment yLShopMapFragment) {
        this.fragment = yLShopMapFragment;
    }

    @Override
    public final Object emit(Object obj, kotlin.coroutines.Continuation continuation) {
        UiState uiState = (UiState) obj;
        if (uiState instanceof UiState.Loading) {
            // showLoading and hideLoading are reached through the fragment's static access
            // methods.
            YLShopMapFragment._access$showLoading(this.fragment);
        } else {
            YLShopMapFragment._access$hideLoading(this.fragment);
        }
        // The binding is read again before each view; a null binding ends emit by throwing after
        // the loading state has already been updated.
        FragmentShopMapBinding fragmentShopMapBinding = this.fragment.binding;
        if (fragmentShopMapBinding == null) {
            va.l_2.k("binding");
            throw null;
        }
        View map = fragmentShopMapBinding.map;
        va.l_2.d(map, "map");
        // GONE rather than INVISIBLE, so a hidden view also gives up its layout space.
        map.setVisibility(uiState instanceof UiState.Map ? View.VISIBLE : View.GONE);
        FragmentShopMapBinding fragmentShopMapBinding2 = this.fragment.binding;
        if (fragmentShopMapBinding2 == null) {
            va.l_2.k("binding");
            throw null;
        }
        View emptyMessageCardView = fragmentShopMapBinding2.emptyMessageCardView;
        va.l_2.d(emptyMessageCardView, "emptyMessageCardView");
        emptyMessageCardView.setVisibility(uiState instanceof UiState.EmptyMessage ? View.VISIBLE : View.GONE);
        return ha.m_2.a;
    }
}

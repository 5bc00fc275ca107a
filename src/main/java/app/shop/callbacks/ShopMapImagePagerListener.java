/*
 * Receives a fragment result that carries an image index and moves the shop detail card's image
 * pager in YLShopMapFragment to that index.
 */
package app.shop.callbacks;

import android.os.Bundle;

import li.yapp.sdk.features.shop.presentation.view.YLShopMapFragment;
import li.yapp.sdk.features.shop.presentation.view.customview.YLShopDetailCard;

public final class ShopMapImagePagerListener implements androidx.fragment.app.FragmentResultListener {
    public final YLShopMapFragment fragment;

    public ShopMapImagePagerListener(YLShopMapFragment yLShopMapFragment) {
        this.fragment = yLShopMapFragment;
    }

    @Override
    public void onFragmentResult(String requestKey, Bundle bundle) {
        YLShopMapFragment.Companion companion = YLShopMapFragment.Companion;
        YLShopMapFragment this$0 = this.fragment;
        va.l_2.e(this$0, "this$0");
        // A bundle without RESULT_INDEX_KEY yields 0, so the pager goes to the first item.
        int index = bundle.getInt("RESULT_INDEX_KEY", 0);
        YLShopDetailCard yLShopDetailCard = this$0.detailCard;
        // When the fragment has no detail card, the index is ignored.
        if (yLShopDetailCard != null) {
            yLShopDetailCard.setImagePagerItem(index);
        }
    }
}

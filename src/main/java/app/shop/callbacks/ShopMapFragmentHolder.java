/*
 * Wraps a YLShopMapFragment in an object of type c_2 and stores only the reference given at
 * construction.
 */
package app.shop.callbacks;

import li.yapp.sdk.features.shop.presentation.view.YLShopMapFragment;

import app.map.proxy.c_2;

public final class ShopMapFragmentHolder implements c_2 {
    public final YLShopMapFragment fragment;

    public ShopMapFragmentHolder(YLShopMapFragment fragment) {
        this.fragment = fragment;
    }
}

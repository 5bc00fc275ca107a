/*
 * Provides two zero-argument actions for YLShopFragment, chosen by kind. Kind 0 returns the
 * fragment's activity, which can be null. Any other kind asks the view model to reload the list
 * data.
 */
package app.shop.callbacks;

import li.yapp.sdk.features.shop.presentation.view.YLShopFragment;

public final class YLShopFragmentAction extends va.n_2 implements ua.a_2 {
    public final int kind;
    public final YLShopFragment fragment;

    public YLShopFragmentAction(YLShopFragment yLShopFragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = yLShopFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.fragment.getActivity();
            default:
                this.fragment.getViewModel().reloadListData();
                return ha.m_2.a;
        }
    }
}

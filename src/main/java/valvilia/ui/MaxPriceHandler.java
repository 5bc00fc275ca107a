/*
 * Passes a changed upper price string to the search view model's setPriceParam with false.
 * MinPriceHandler passes true, so the flag selects which bound the string sets.
 */
package valvilia.ui;

import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaSearchFragment;

import ha.m_2;

import ua.k_2;

import va.l_2;
import va.n_2;

/**
 * 上限金額変更時の処理
 */
public final class MaxPriceHandler extends n_2 implements k_2 {
    public final YLValviLiaSearchFragment this$0;

    public MaxPriceHandler(YLValviLiaSearchFragment fragment) {
        super(1);
        this.this$0 = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        String maxPrice = (String) obj;
        l_2.e(maxPrice, "maxPrice");
        this.this$0.getViewModel().setPriceParam(maxPrice, false);
        return m_2.a;
    }
}

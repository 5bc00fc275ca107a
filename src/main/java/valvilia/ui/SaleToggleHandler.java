/*
 * Receives the list of sale toggles from the search screen and stores it in the view model as the
 * sale parameter.
 */
package valvilia.ui;

import java.util.List;

import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaSearchFragment;

import ha.m_2;

import ua.k_2;

import va.l_2;
import va.n_2;

/**
 * セールトグル変更時の処理
 */
public final class SaleToggleHandler extends n_2 implements k_2 {
    public final YLValviLiaSearchFragment this$0;

    public SaleToggleHandler(YLValviLiaSearchFragment fragment) {
        super(1);
        this.this$0 = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        List list = (List) obj;
        l_2.e(list, "toggles");
        // The keyboard close request is sent before the sale parameter changes.
        this.this$0.getViewModel().onSoftwareKeyboardCloseRequest();
        this.this$0.getViewModel().setSaleParam(list);
        return m_2.a;
    }
}

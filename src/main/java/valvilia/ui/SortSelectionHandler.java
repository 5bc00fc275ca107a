/*
 * Takes the chosen QueryParamInfo.Sort and sets it as the sort parameter. It asks the view model
 * to close the software keyboard first, so the keyboard request always comes before the sort
 * change.
 */
package valvilia.ui;

import li.yapp.sdk.features.valvilia.domain.entity.components.QueryParamInfo;
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaSearchFragment;

import ha.m_2;

import ua.k_2;

import va.l_2;
import va.n_2;

/**
 * ソート選択時の処理
 */
public final class SortSelectionHandler extends n_2 implements k_2 {
    public final YLValviLiaSearchFragment this$0;

    public SortSelectionHandler(YLValviLiaSearchFragment fragment) {
        super(1);
        this.this$0 = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        QueryParamInfo.Sort sort = (QueryParamInfo.Sort) obj;
        l_2.e(sort, "sort");
        this.this$0.getViewModel().onSoftwareKeyboardCloseRequest();
        this.this$0.getViewModel().setSortParam(sort);
        return m_2.a;
    }
}

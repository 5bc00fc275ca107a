/*
 * Handles a category selection. It first asks the view model to close the keyboard, then opens the
 * drill-down screen with the info, the current category id passed through o_2.g, and the item's
 * query params.
 */
package valvilia.ui;

import li.yapp.sdk.features.valvilia.domain.entity.components.SearchDrillDownInfo;
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaSearchFragment;
import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaSearchViewModel;

import ha.m_2;

import ia.o_2;

import ua.a_2;

import va.n_2;

/**
 * 商品カテゴリー選択時の処理
 */
public final class SearchCategoryDrillDown extends n_2 implements a_2 {
    public final YLValviLiaSearchFragment this$0;
    public final SearchDrillDownInfo $info;
    public final YLValviLiaSearchViewModel.SearchItemData $this_apply;

    public SearchCategoryDrillDown(YLValviLiaSearchFragment fragment, SearchDrillDownInfo searchDrillDownInfo, YLValviLiaSearchViewModel.SearchItemData searchItemData) {
        super(0);
        this.this$0 = fragment;
        this.$info = searchDrillDownInfo;
        this.$this_apply = searchItemData;
    }

    @Override
    public final Object invoke() {
        this.this$0.getViewModel().onSoftwareKeyboardCloseRequest();
        // Unlike the color and size handlers, this opens the drill-down without checking
        // info.isActive().
        YLValviLiaSearchFragment._access$transitToDrillDownFragment(this.this$0, this.$info, o_2.g(this.$this_apply.getCurrentParam().getCategoryId()), this.$this_apply.getQueryParams());
        return m_2.a;
    }
}

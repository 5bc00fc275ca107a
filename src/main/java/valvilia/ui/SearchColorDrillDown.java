/*
 * Handles a color selection. It asks the view model to close the keyboard and then, only when the
 * drill-down info is active, opens the drill-down screen with the current color ids and the item's
 * query params.
 */
package valvilia.ui;

import java.util.List;

import li.yapp.sdk.features.valvilia.domain.entity.components.SearchDrillDownInfo;
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaSearchFragment;
import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaSearchViewModel;

import ha.m_2;

import ia.v_2;

import ua.a_2;

import va.n_2;

/**
 * カラー選択時の処理(active時のみ）
 */
public final class SearchColorDrillDown extends n_2 implements a_2 {
    public final YLValviLiaSearchFragment this$0;
    public final SearchDrillDownInfo $info;
    public final YLValviLiaSearchViewModel.SearchItemData $this_apply;

    public SearchColorDrillDown(YLValviLiaSearchFragment fragment, SearchDrillDownInfo searchDrillDownInfo, YLValviLiaSearchViewModel.SearchItemData searchItemData) {
        super(0);
        this.this$0 = fragment;
        this.$info = searchDrillDownInfo;
        this.$this_apply = searchItemData;
    }

    @Override
    public final Object invoke() {
        List<String> list;
        this.this$0.getViewModel().onSoftwareKeyboardCloseRequest();
        // An inactive info still closes the keyboard but opens nothing.
        if (this.$info.isActive()) {
            YLValviLiaSearchFragment fragment = this.this$0;
            SearchDrillDownInfo searchDrillDownInfo = this.$info;
            List<String> colorIds = this.$this_apply.getCurrentParam().getColorIds();
            // When no color ids are set, v_2.S is passed in their place, so null never reaches the
            // transition from this branch.
            if (colorIds == null) {
                list = v_2.S;
            } else {
                list = colorIds;
            }
            YLValviLiaSearchFragment._access$transitToDrillDownFragment(fragment, searchDrillDownInfo, list, this.$this_apply.getQueryParams());
        }
        return m_2.a;
    }
}

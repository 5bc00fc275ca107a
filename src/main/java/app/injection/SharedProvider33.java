/*
 * Builds a child view model of the category screen; create passes the screen's title label,
 * category, position and callback straight through and takes only the application from the app
 * component.
 */
package app.injection;

import li.yapp.sdk.features.valvilia.domain.entity.components.QueryParamInfo;
import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaCategoryChildViewModel;

/**
 * Assisted factory of YLValviLiaCategoryChildViewModel: the screen gives the arguments, the app component the rest.
 */
public final class SharedProvider33 implements YLValviLiaCategoryChildViewModel.Factory {
    public final ViewModelProviderFactory factory;

    public SharedProvider33(ViewModelProviderFactory factory) {
        this.factory = factory;
    }

    @Override
    public YLValviLiaCategoryChildViewModel create(String titleLabel, QueryParamInfo.SingleSelectionParam categoryInfo, int position, YLValviLiaCategoryChildViewModel.Callback callback) {
        AppComponent c = factory.appComponent;
        // The application comes first, then the four screen arguments, matching the constructor's
        // order.
        return new YLValviLiaCategoryChildViewModel(c.baseApplication(), titleLabel, categoryInfo, position, callback);
    }
}

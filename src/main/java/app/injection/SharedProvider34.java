package app.injection;

import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaCategoryViewModel;

/**
 * Assisted factory of YLValviLiaCategoryViewModel, which needs nothing from the component: the screen gives its only argument.
 */
public final class SharedProvider34 implements YLValviLiaCategoryViewModel.Factory {
    @Override
    public YLValviLiaCategoryViewModel create(YLValviLiaCategoryViewModel.Callback callback) {
        return new YLValviLiaCategoryViewModel(callback);
    }
}

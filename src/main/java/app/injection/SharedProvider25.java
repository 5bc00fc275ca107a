/*
 * Creates one AtomViewModel per create call, combining the caller's tab bar id with a fetch-page
 * use case and a blueprint mapper read from the app component's providers at call time, plus the
 * app's resources.
 */
package app.injection;

import li.yapp.sdk.features.atom.domain.usecase.FetchPageUseCase;
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomViewModel;
import li.yapp.sdk.features.atom.presentation.viewmodel.mapper.page.BasicPageBlueprintMapper;

/**
 * Assisted factory of AtomViewModel: the screen gives the arguments, the app component the rest.
 */
public final class SharedProvider25 implements AtomViewModel.Factory {
    public final ViewModelProviderFactory factory;

    public SharedProvider25(ViewModelProviderFactory factory) {
        this.factory = factory;
    }

    @Override
    public AtomViewModel create(String tabBarId) {
        AppComponent c = factory.appComponent;
        // tabBarId is passed through unchecked, so a null reaches the view model as is.
        return new AtomViewModel(tabBarId, (FetchPageUseCase) c.fetchPageUseCaseProvider.get(), (BasicPageBlueprintMapper) c.basicPageBlueprintMapperProvider.get(), AppComponent.resources(c));
    }
}

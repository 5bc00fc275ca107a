package app.injection;

import li.yapp.sdk.features.healthcare.domain.usecase.HealthCareUseCase;
import li.yapp.sdk.features.healthcare.presentation.viewmodel.HealthCareViewModel;

/**
 * Assisted factory of HealthCareViewModel: the screen gives its tab bar id, the view-model
 * component its saved state, the app component the rest.
 */
public final class SharedProvider37 implements HealthCareViewModel.Factory {
    public final ViewModelProviderFactory factory;

    public SharedProvider37(ViewModelProviderFactory factory) {
        this.factory = factory;
    }

    @Override
    public HealthCareViewModel create(String id) {
        AppComponent c = factory.appComponent;
        return new HealthCareViewModel(id, factory.viewModelScope.storeOwner, c.baseApplication(), (HealthCareUseCase) c.healthCareUseCaseProvider.get());
    }
}

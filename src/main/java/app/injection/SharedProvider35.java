/*
 * Builds the detail view model for one entry: the screen gives its tab bar entry URI, title,
 * appearance and callback, and create adds three use cases read from the held factory's app
 * component.
 */
package app.injection;

import android.net.Uri;
import li.yapp.sdk.features.favorite.domain.usecase.FavoriteUseCase;
import li.yapp.sdk.features.valvilia.domain.entity.appearance.DetailViewAppearance;
import li.yapp.sdk.features.valvilia.domain.usecase.GetValviLiaAppearanceUseCase;
import li.yapp.sdk.features.valvilia.domain.usecase.YLValviLiaDetailUseCase;
import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaDetailViewModel;

/**
 * Assisted factory of YLValviLiaDetailViewModel: the screen gives the arguments, the app component the rest.
 */
public final class SharedProvider35 implements YLValviLiaDetailViewModel.Factory {
    public final ViewModelProviderFactory factory;

    public SharedProvider35(ViewModelProviderFactory factory) {
        this.factory = factory;
    }

    @Override
    public YLValviLiaDetailViewModel create(Uri tabBarEntryUri, String title, DetailViewAppearance appearance, YLValviLiaDetailViewModel.Callback callback) {
        AppComponent c = factory.appComponent;
        // The providers are read on every create call; the screen's four arguments come first,
        // then the detail, favorite and appearance use cases, in the constructor's order.
        return new YLValviLiaDetailViewModel(tabBarEntryUri, title, appearance, callback, (YLValviLiaDetailUseCase) c.ylValviLiaDetailUseCaseProvider.get(), (FavoriteUseCase) c.favoriteUseCaseProvider.get(), (GetValviLiaAppearanceUseCase) c.getValviLiaAppearanceUseCaseProvider.get());
    }
}

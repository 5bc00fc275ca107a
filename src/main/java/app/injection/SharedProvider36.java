/*
 * Builds the list view model for one tab bar entry: the screen gives its URI, content name and
 * callback, and create adds the list, favorite and appearance use cases from the app component.
 */
package app.injection;

import android.net.Uri;
import li.yapp.sdk.features.favorite.domain.usecase.FavoriteUseCase;
import li.yapp.sdk.features.valvilia.domain.usecase.GetValviLiaAppearanceUseCase;
import li.yapp.sdk.features.valvilia.domain.usecase.YLValviLiaListUseCase;
import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaListViewModel;

/**
 * Assisted factory of YLValviLiaListViewModel: the screen gives the arguments, the app component the rest.
 */
public final class SharedProvider36 implements YLValviLiaListViewModel.Factory {
    public final ViewModelProviderFactory factory;

    public SharedProvider36(ViewModelProviderFactory factory) {
        this.factory = factory;
    }

    @Override
    public YLValviLiaListViewModel create(Uri tabBarEntryUri, String contentName, YLValviLiaListViewModel.Callback callback) {
        AppComponent c = factory.appComponent;
        // This has the detail factory's shape, with the list use case in place of the detail one;
        // each provider is read again on every create call.
        return new YLValviLiaListViewModel(tabBarEntryUri, contentName, callback, (YLValviLiaListUseCase) c.ylValviLiaListUseCaseProvider.get(), (FavoriteUseCase) c.favoriteUseCaseProvider.get(), (GetValviLiaAppearanceUseCase) c.getValviLiaAppearanceUseCaseProvider.get());
    }
}

/*
 * Supplies the factory for YLShopViewModel. The view model's companion builds it from the
 * fragment, the fragment's assisted factory and the href of its tab bar link, and all three are
 * read when invoke runs, not at construction.
 */
package app.shop.callbacks;

import li.yapp.sdk.features.shop.presentation.view.YLShopFragment;
import li.yapp.sdk.features.shop.presentation.viewmodel.YLShopViewModel;

public final class YLShopViewModelFactoryProvider extends va.n_2 implements ua.a_2 {
    public final YLShopFragment fragment;

    public YLShopViewModelFactoryProvider(YLShopFragment yLShopFragment) {
        super(0);
        this.fragment = yLShopFragment;
    }

    @Override
    public final Object invoke() {
        YLShopViewModel.Companion companion = YLShopViewModel.Companion;
        YLShopFragment yLShopFragment = this.fragment;
        // The fragment appears twice: once as the factory's owner argument and once as the source
        // of the assisted factory.
        return companion.provideFactory(yLShopFragment, yLShopFragment.getAssistedFactory(), this.fragment.getTabbarLink().href);
    }
}

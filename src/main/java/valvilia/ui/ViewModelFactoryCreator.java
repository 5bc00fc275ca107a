/*
 * Receives the category view model factory and creates the view model for the captured fragment;
 * CategoryArgumentProvider's default branch passes it to y0_2.b together with the fragment's
 * creation extras.
 */
package valvilia.ui;

import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaCategoryFragment;
import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaCategoryViewModel;

import ua.Function1;
import va.Intrinsics;
import va.Lambda;

public final class ViewModelFactoryCreator extends Lambda implements Function1 {
    public final YLValviLiaCategoryFragment fragment;

    public ViewModelFactoryCreator(YLValviLiaCategoryFragment yLValviLiaCategoryFragment) {
        super(1);
        this.fragment = yLValviLiaCategoryFragment;
    }

    @Override
    public Object invoke(Object obj) {
        YLValviLiaCategoryViewModel.Factory factory = (YLValviLiaCategoryViewModel.Factory) obj;
        // Any argument that is not that factory type fails the cast on the previous line.
        Intrinsics.checkNotNullParameter(factory, "factory");
        return factory.create(this.fragment);
    }
}

/*
 * Given a YLValviLiaCategoryChildViewModel.Factory, builds the child view model from the
 * fragment's title label, category info and position, and passes the fragment itself as the last
 * argument. The three values are read through the fragment's static accessors at call time, so the
 * fragment's arguments must already be in place.
 */
package valvilia.ui;

import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaCategoryChildFragment;
import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaCategoryChildViewModel;
import ua.Function1;
import va.Intrinsics;
import va.Lambda;

public final class ChildViewModelFactoryCreator extends Lambda implements Function1 {

    public final YLValviLiaCategoryChildFragment fragment;

    public ChildViewModelFactoryCreator(YLValviLiaCategoryChildFragment yLValviLiaCategoryChildFragment) {
        this.fragment = yLValviLiaCategoryChildFragment;
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        YLValviLiaCategoryChildViewModel.Factory factory = (YLValviLiaCategoryChildViewModel.Factory) obj;
        Intrinsics.e(factory, "factory");
        YLValviLiaCategoryChildFragment fragment = this.fragment;
        String titleLabel = YLValviLiaCategoryChildFragment._access$getTitleLabel(fragment);
        Intrinsics.d(titleLabel, "access$getTitleLabel(...)");
        // The arguments go in the order create takes them: title, category info, position, then
        // the fragment.
        return factory.create(titleLabel, YLValviLiaCategoryChildFragment._access$getCategoryInfo(fragment),
                YLValviLiaCategoryChildFragment._access$getPosition(fragment), fragment);
    }
}

/*
 * Takes an AtomViewModel.Factory and returns the view model that the factory creates for the
 * fragment's tab bar id. The id is read through AtomFragment._access$getTabBarId each time this
 * runs.
 */
package atom.ui;

import li.yapp.sdk.features.atom.presentation.view.AtomFragment;
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomViewModel;

import ua.k_2;

import va.l_2;
import va.n_2;

public final class AtomViewModelFactoryLambda extends n_2 implements k_2 {
    public final AtomFragment this$0;

    public AtomViewModelFactoryLambda(AtomFragment atomFragment) {
        super(1);
        this.this$0 = atomFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        AtomViewModel.Factory factory = (AtomViewModel.Factory) obj;
        l_2.e(factory, "factory");
        return factory.create(AtomFragment._access$getTabBarId(this.this$0));
    }
}

/*
 * One-argument function that builds a HealthCareViewModel from the Factory it receives, using the
 * tab bar id taken from the captured fragment at call time.
 */
package healthconnect;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.features.healthcare.presentation.view.HealthConnectFragment;
import li.yapp.sdk.features.healthcare.presentation.viewmodel.HealthCareViewModel;

public final class HealthCareViewModelCreateLambda extends Lambda implements Function1 {
    public final HealthConnectFragment fragment;

    public HealthCareViewModelCreateLambda(HealthConnectFragment healthConnectFragment) {
        super(1);
        this.fragment = healthConnectFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Throws ClassCastException if the argument is not a HealthCareViewModel.Factory.
        HealthCareViewModel.Factory factory = (HealthCareViewModel.Factory) obj;
        // The id is read on each invoke rather than stored, so every call uses the fragment's
        // current value.
        return factory.create(HealthConnectFragment._access$getTabBarId(this.fragment));
    }
}

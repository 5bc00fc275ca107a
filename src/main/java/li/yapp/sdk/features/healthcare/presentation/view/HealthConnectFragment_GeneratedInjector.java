/*
 * Hilt entry point installed in FragmentComponent. Hilt_HealthConnectFragment.inject casts the
 * generated component to this type and calls injectHealthConnectFragment only while its injected
 * flag is still unset.
 */
package li.yapp.sdk.features.healthcare.presentation.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point that injects HealthConnectFragment.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface HealthConnectFragment_GeneratedInjector {
    void injectHealthConnectFragment(HealthConnectFragment fragment);
}

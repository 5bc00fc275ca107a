/*
 * Hilt installs this into FragmentComponent, giving that component the one method that fills in
 * the injected members of a YLValviLiaSearchMultipleSelectionFragment instance.
 */
package li.yapp.sdk.features.valvilia.presentation.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt's entry point that injects YLValviLiaSearchMultipleSelectionFragment (Hilt shape).
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface YLValviLiaSearchMultipleSelectionFragment_GeneratedInjector {
    void injectYLValviLiaSearchMultipleSelectionFragment(YLValviLiaSearchMultipleSelectionFragment fragment);
}

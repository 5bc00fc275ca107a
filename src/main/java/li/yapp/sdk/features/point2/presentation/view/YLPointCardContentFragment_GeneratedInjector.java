/*
 * The fragment component implements this interface, so the generated component can be cast to it
 * and asked to fill the fragment's injected members.
 */
package li.yapp.sdk.features.point2.presentation.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point that injects YLPointCardContentFragment.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface YLPointCardContentFragment_GeneratedInjector {
    void injectYLPointCardContentFragment(YLPointCardContentFragment fragment);
}

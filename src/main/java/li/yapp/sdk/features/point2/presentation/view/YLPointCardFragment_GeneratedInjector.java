/*
 * Declares how the fragment component injects YLPointCardFragment.
 */
package li.yapp.sdk.features.point2.presentation.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point that injects YLPointCardFragment.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface YLPointCardFragment_GeneratedInjector {
    /**
     * Called once per fragment by Hilt_YLPointCardFragment.inject.
     */
    void injectYLPointCardFragment(YLPointCardFragment fragment);
}

/*
 * Installed in the fragment component, so Hilt_YLWelcomeWebFragment can cast its generated
 * component to this interface and inject the fragment once.
 */
package li.yapp.sdk.features.introduction.presentation.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point that injects YLWelcomeWebFragment.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface YLWelcomeWebFragment_GeneratedInjector {
    void injectYLWelcomeWebFragment(YLWelcomeWebFragment fragment);
}

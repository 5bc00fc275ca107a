package li.yapp.sdk.features.animationlayout.presentation.view;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point through which the fragment component injects YLHomeFragment.
 */
@GeneratedEntryPoint
public interface YLHomeFragment_GeneratedInjector {
    void injectYLHomeFragment(YLHomeFragment yLHomeFragment);
}

package li.yapp.sdk.features.animationlayout.presentation.view;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point through which the fragment component injects YLHomeVerticalFragment.
 */
@GeneratedEntryPoint
public interface YLHomeVerticalFragment_GeneratedInjector {
    void injectYLHomeVerticalFragment(YLHomeVerticalFragment fragment);
}

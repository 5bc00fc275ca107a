package li.yapp.sdk.features.animationlayout.presentation.view;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point through which the fragment component injects YLHomeHorizontalFragment.
 */
@GeneratedEntryPoint
public interface YLHomeHorizontalFragment_GeneratedInjector {
    void injectYLHomeHorizontalFragment(YLHomeHorizontalFragment fragment);
}

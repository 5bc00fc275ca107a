package li.yapp.sdk.features.auth.presentation.view;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point through which the fragment component injects YLAuthFragment.
 */
@GeneratedEntryPoint
public interface YLAuthFragment_GeneratedInjector {
    void injectYLAuthFragment(YLAuthFragment yLAuthFragment);
}

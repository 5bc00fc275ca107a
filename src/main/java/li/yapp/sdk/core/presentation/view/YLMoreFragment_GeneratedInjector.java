package li.yapp.sdk.core.presentation.view;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point through which the fragment component injects YLMoreFragment.
 */
@GeneratedEntryPoint
public interface YLMoreFragment_GeneratedInjector {
    void injectYLMoreFragment(YLMoreFragment yLMoreFragment);
}

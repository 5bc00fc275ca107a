package li.yapp.sdk.features.catalog.presentation.view;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point through which the fragment component injects YLProductDetailVerticalFragment.
 */
@GeneratedEntryPoint
public interface YLProductDetailVerticalFragment_GeneratedInjector {
    void injectYLProductDetailVerticalFragment(YLProductDetailVerticalFragment fragment);
}

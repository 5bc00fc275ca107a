package li.yapp.sdk.features.catalog.presentation.view;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point through which the fragment component injects YLProductDetailFragment.
 */
@GeneratedEntryPoint
public interface YLProductDetailFragment_GeneratedInjector {
    void injectYLProductDetailFragment(YLProductDetailFragment fragment);
}

package li.yapp.sdk.features.catalog.presentation.view;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point through which the fragment component injects YLProductFragment.
 */
@GeneratedEntryPoint
public interface YLProductFragment_GeneratedInjector {
    void injectYLProductFragment(YLProductFragment fragment);
}

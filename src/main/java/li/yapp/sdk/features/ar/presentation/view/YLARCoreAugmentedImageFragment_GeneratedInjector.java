package li.yapp.sdk.features.ar.presentation.view;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point through which the fragment component injects YLARCoreAugmentedImageFragment.
 */
@GeneratedEntryPoint
public interface YLARCoreAugmentedImageFragment_GeneratedInjector {
    void injectYLARCoreAugmentedImageFragment(YLARCoreAugmentedImageFragment fragment);
}

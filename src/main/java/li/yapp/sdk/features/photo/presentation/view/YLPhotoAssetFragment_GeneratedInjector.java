package li.yapp.sdk.features.photo.presentation.view;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point through which the fragment component injects YLPhotoAssetFragment.
 */
@GeneratedEntryPoint
public interface YLPhotoAssetFragment_GeneratedInjector {
    void injectYLPhotoAssetFragment(YLPhotoAssetFragment yLPhotoAssetFragment);
}

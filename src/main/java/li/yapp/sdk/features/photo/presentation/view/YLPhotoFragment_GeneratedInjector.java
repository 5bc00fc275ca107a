package li.yapp.sdk.features.photo.presentation.view;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point through which the fragment component injects YLPhotoFragment.
 */
@GeneratedEntryPoint
public interface YLPhotoFragment_GeneratedInjector {
    void injectYLPhotoFragment(YLPhotoFragment yLPhotoFragment);
}

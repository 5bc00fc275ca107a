package li.yapp.sdk.features.photo.presentation.view;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point through which the fragment component injects YLPhotoDetailFragment.
 */
@GeneratedEntryPoint
public interface YLPhotoDetailFragment_GeneratedInjector {
    void injectYLPhotoDetailFragment(YLPhotoDetailFragment yLPhotoDetailFragment);
}

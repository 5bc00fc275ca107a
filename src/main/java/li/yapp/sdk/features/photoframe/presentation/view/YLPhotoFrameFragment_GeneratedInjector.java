package li.yapp.sdk.features.photoframe.presentation.view;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point through which the fragment component injects YLPhotoFrameFragment.
 */
@GeneratedEntryPoint
public interface YLPhotoFrameFragment_GeneratedInjector {
    void injectYLPhotoFrameFragment(YLPhotoFrameFragment yLPhotoFrameFragment);
}

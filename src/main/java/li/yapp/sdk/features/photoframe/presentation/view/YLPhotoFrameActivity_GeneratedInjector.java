package li.yapp.sdk.features.photoframe.presentation.view;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point through which the activity component injects YLPhotoFrameActivity.
 */
@GeneratedEntryPoint
public interface YLPhotoFrameActivity_GeneratedInjector {
    void injectYLPhotoFrameActivity(YLPhotoFrameActivity yLPhotoFrameActivity);
}

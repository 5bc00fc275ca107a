package li.yapp.sdk.core.presentation.view;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point through which the activity component injects FullScreenFragmentActivity.
 */
@GeneratedEntryPoint
public interface FullScreenFragmentActivity_GeneratedInjector {
    void injectFullScreenFragmentActivity(FullScreenFragmentActivity fullScreenFragmentActivity);
}

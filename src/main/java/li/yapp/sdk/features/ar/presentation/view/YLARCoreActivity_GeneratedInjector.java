package li.yapp.sdk.features.ar.presentation.view;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point through which the activity component injects YLARCoreActivity.
 */
@GeneratedEntryPoint
public interface YLARCoreActivity_GeneratedInjector {
    void injectYLARCoreActivity(YLARCoreActivity yLARCoreActivity);
}

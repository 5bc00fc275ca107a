package li.yapp.sdk.features.auth.presentation.view;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point through which the activity component injects YLAuthActivity.
 */
@GeneratedEntryPoint
public interface YLAuthActivity_GeneratedInjector {
    void injectYLAuthActivity(YLAuthActivity yLAuthActivity);
}

package li.yapp.sdk.core.presentation.view;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point through which the activity component injects YLMainActivity.
 */
@GeneratedEntryPoint
public interface YLMainActivity_GeneratedInjector {
    void injectYLMainActivity(YLMainActivity yLMainActivity);
}

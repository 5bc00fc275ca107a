package li.yapp.sdk.features.point2.presentation.view;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point through which the activity component injects YLPointCardFullScreenActivity.
 */
@GeneratedEntryPoint
public interface YLPointCardFullScreenActivity_GeneratedInjector {
    void injectYLPointCardFullScreenActivity(YLPointCardFullScreenActivity activity);
}

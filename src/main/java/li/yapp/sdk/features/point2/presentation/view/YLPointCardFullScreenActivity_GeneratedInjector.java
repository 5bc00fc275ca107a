package li.yapp.sdk.features.point2.presentation.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point through which the activity component injects YLPointCardFullScreenActivity.
 */
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface YLPointCardFullScreenActivity_GeneratedInjector {
    void injectYLPointCardFullScreenActivity(YLPointCardFullScreenActivity activity);
}

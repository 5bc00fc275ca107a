/*
 * Installed in the activity component, so the component built by Hilt_YLWelcomeActivity can be
 * cast to this interface and its single method called once per activity.
 */
package li.yapp.sdk.features.introduction.presentation.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point that injects YLWelcomeActivity.
 */
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface YLWelcomeActivity_GeneratedInjector {
    void injectYLWelcomeActivity(YLWelcomeActivity activity);
}

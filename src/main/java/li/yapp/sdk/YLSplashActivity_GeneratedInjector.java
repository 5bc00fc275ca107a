package li.yapp.sdk;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point through which the activity component injects YLSplashActivity.
 */
@GeneratedEntryPoint
public interface YLSplashActivity_GeneratedInjector {
    void injectYLSplashActivity(YLSplashActivity yLSplashActivity);
}

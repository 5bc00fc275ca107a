package li.yapp.sdk.features.news.presentation.view;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point through which the activity component injects YLPrSearchActivity.
 */
@GeneratedEntryPoint
public interface YLPrSearchActivity_GeneratedInjector {
    void injectYLPrSearchActivity(YLPrSearchActivity activity);
}

package li.yapp.sdk.features.ebook.presentation.view;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point that injects YLBookReaderActivity; the activity component implements it.
 */
@GeneratedEntryPoint
public interface YLBookReaderActivity_GeneratedInjector {
    void injectYLBookReaderActivity(YLBookReaderActivity yLBookReaderActivity);
}

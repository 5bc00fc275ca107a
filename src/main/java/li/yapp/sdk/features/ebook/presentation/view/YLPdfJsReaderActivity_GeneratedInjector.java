package li.yapp.sdk.features.ebook.presentation.view;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point that injects YLPdfJsReaderActivity; the activity component implements it.
 */
@GeneratedEntryPoint
public interface YLPdfJsReaderActivity_GeneratedInjector {
    void injectYLPdfJsReaderActivity(YLPdfJsReaderActivity yLPdfJsReaderActivity);
}

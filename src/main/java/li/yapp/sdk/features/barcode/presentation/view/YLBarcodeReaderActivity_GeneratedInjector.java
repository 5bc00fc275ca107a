package li.yapp.sdk.features.barcode.presentation.view;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point through which the activity component injects YLBarcodeReaderActivity.
 */
@GeneratedEntryPoint
public interface YLBarcodeReaderActivity_GeneratedInjector {
    void injectYLBarcodeReaderActivity(YLBarcodeReaderActivity yLBarcodeReaderActivity);
}

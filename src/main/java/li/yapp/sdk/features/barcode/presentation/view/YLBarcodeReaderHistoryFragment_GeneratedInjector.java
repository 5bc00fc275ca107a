package li.yapp.sdk.features.barcode.presentation.view;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point through which the fragment component injects YLBarcodeReaderHistoryFragment.
 */
@GeneratedEntryPoint
public interface YLBarcodeReaderHistoryFragment_GeneratedInjector {
    void injectYLBarcodeReaderHistoryFragment(YLBarcodeReaderHistoryFragment yLBarcodeReaderHistoryFragment);
}

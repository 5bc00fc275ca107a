package li.yapp.sdk.features.barcode.presentation.view;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point through which the fragment component injects YLBarcodeReaderFragment.
 */
@GeneratedEntryPoint
public interface YLBarcodeReaderFragment_GeneratedInjector {
    void injectYLBarcodeReaderFragment(YLBarcodeReaderFragment yLBarcodeReaderFragment);
}

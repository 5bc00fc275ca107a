package app.barcode.ui;

import androidx.camera.core.ImageAnalysis;

import com.google.mlkit.vision.barcode.common.Barcode;

import java.util.List;

import kotlincore.Unit;

import kotlinfunctions.Function1;
import kotlinfunctions.Function2;

import kotlininternal.Lambda;

/**
 * The analyzer's result callback: of the barcodes found inside the frame it asks for the one the
 * requested formats need. When there is one, analysis stops and the screen finishes with its raw
 * value (empty when the barcode carries none).
 */
public final class ResultCallback extends Lambda implements Function1 {
    public final Function2 $getDetectRequiredBarcode;
    public final int $formats;
    public final ImageAnalysis $analysis;
    public final Function1 $onFinishScreen;

    public ResultCallback(Function2 getDetectRequiredBarcode, int formats, ImageAnalysis imageAnalysis, Function1 onFinishScreen) {
        super(1);
        this.$getDetectRequiredBarcode = getDetectRequiredBarcode;
        this.$formats = formats;
        this.$analysis = imageAnalysis;
        this.$onFinishScreen = onFinishScreen;
    }

    @Override
    public final Object invoke(Object obj) {
        List barcodes = (List) obj;
        Barcode barcode = (Barcode) this.$getDetectRequiredBarcode.invoke(Integer.valueOf(this.$formats), barcodes);
        if (barcode != null) {
            this.$analysis.clearAnalyzer();
            String rawValue = barcode.getRawValue();
            this.$onFinishScreen.invoke(rawValue != null ? rawValue : "");
        }
        return Unit.INSTANCE;
    }
}

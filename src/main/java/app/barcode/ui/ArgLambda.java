package app.barcode.ui;

import com.google.mlkit.vision.barcode.BarcodeScannerOptions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ArgLambda extends Lambda implements Function1 {
    public static final ArgLambda stringInstance = new ArgLambda(1, 0);
    public static final ArgLambda colorInstance = new ArgLambda(1, 1);
    public static final ArgLambda booleanInstance = new ArgLambda(1, 2);

    public final int classId;

    public ArgLambda(int arity, int classId) {
        super(arity);
        this.classId = classId;
    }

    /**
     * Case 0 throws if the string is null. Case 1 ignores the number and always returns a new
     * BarcodeScannerOptions for format 32 (EAN-13). Any other id only unboxes the Boolean.
     */
    @Override
    public final Object invoke(Object p1) {
        switch (this.classId) {
            case 0:
                Intrinsics.checkNotNullParameter((String) p1, "it");
                return Unit.INSTANCE;
            case 1:
                ((Number) p1).intValue();
                return new BarcodeScannerOptions.Builder().setBarcodeFormats(32).build();
            default:
                ((Boolean) p1).booleanValue();
                return Unit.INSTANCE;
        }
    }
}

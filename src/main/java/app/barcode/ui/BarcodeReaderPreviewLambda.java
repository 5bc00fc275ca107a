/*
 * Wraps one of three composable calls as a two-argument function that Compose can run again with a
 * fresh composer. invoke casts its first argument to the Composer, reads and drops the int second
 * argument, and derives new flags from the captured changed value through q_2.U. classId 0 calls
 * CameraPreview with receiver as the Modifier, first as the Size and second as the scan callback.
 * classId 1 invokes receiver as a ComposableLambda with first and second. Any other id runs second
 * as content inside receiver's SaveableStateProvider, keyed by first.
 */
package app.barcode.ui;

import android.util.Size;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import k0.q_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.features.barcode.presentation.view.composable.BarcodeReaderScreenKt;

public final class BarcodeReaderPreviewLambda extends Lambda implements Function2 {

    /**
     * Every value other than 0 and 1 takes the SaveableStateProvider branch, so a wrong id shows
     * up there as a ClassCastException.
     */
    public final int classId;
    public final Object receiver;
    public final Object first;
    public final Object second;

    public final int changed;

    public BarcodeReaderPreviewLambda(Object receiver, Object first, Object second, int changed, int classId) {
        super(2);
        this.classId = classId;
        this.receiver = receiver;
        this.first = first;
        this.second = second;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                int changedFlags = q_2.U(this.changed | 1);
                Size size = (Size) this.first;
                Function1 onBarcodeScanned = (Function1) this.second;
                BarcodeReaderScreenKt._access$CameraPreview((Modifier) this.receiver, size, onBarcodeScanned, composer, changedFlags);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) p1;
                ((Number) p2).intValue();
                // Here 1 is ORed in after q_2.U, while the other two cases OR it in before the
                // call.
                int changedFlags2 = q_2.U(this.changed) | 1;
                Object firstValue = this.first;
                Object secondValue = this.second;
                ((androidx.compose.runtime.internal.ComposableLambda) this.receiver).invoke(firstValue, secondValue, composer2, changedFlags2);
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) p1;
                ((Number) p2).intValue();
                int changedFlags3 = q_2.U(this.changed | 1);
                androidx.compose.runtime.internal.ComposableLambda content = (androidx.compose.runtime.internal.ComposableLambda) this.second;
                ((androidx.compose.runtime.saveable.SaveableStateHolder) this.receiver).SaveableStateProvider(this.first, (kotlin.jvm.functions.Function2) content, composer3, changedFlags3);
                return Unit.INSTANCE;
        }
    }
}

/*
 * Lets a suspended handleInputs call on a barcode reader fragment be resumed. The two ObjectRef
 * slots, the result and the label persist between suspensions, and invokeSuspend calls
 * handleInputs again with null inputs and this continuation.
 */
package app.barcode2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import li.yapp.sdk.features.barcode.presentation.view.YLBarcodeReaderFragment;

import kotlin.jvm.internal.Ref.ObjectRef;

// Holds the state of a suspended handleInputs call.
public final class FragmentSuspendContinuation extends ContinuationImpl {
    public ObjectRef firstRef;
    public ObjectRef secondRef;
    public Object result;
    /**
     * The resume point sits in the low bits; invokeSuspend ORs in the sign bit.
     */
    public int label;
    public final YLBarcodeReaderFragment fragment;

    public FragmentSuspendContinuation(YLBarcodeReaderFragment ylBarcodeReaderFragment, Continuation continuation) {
        super(continuation);
        fragment = ylBarcodeReaderFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return fragment.handleInputs(null, null, this);
    }
}

/*
 * Holds the suspended state of the view model's isFavorite call and re-enters that call when it is
 * resumed.
 */
package app.coupon.detail2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import li.yapp.sdk.features.coupon.presentation.viewmodel.YLCouponDetailViewModel;

public final class IsFavoriteContinuation extends ContinuationImpl {

    public final YLCouponDetailViewModel viewModel;

    public String spilledString;

    public Object result;

    public int label;

    public IsFavoriteContinuation(YLCouponDetailViewModel yLCouponDetailViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = yLCouponDetailViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // Stores the resume value so the re-entered call can read it.
        this.result = obj;
        // Setting the sign bit of label is the Kotlin coroutine convention that lets the
        // re-entered call recognise and reuse this continuation instead of creating a new one.
        this.label |= Integer.MIN_VALUE;
        return YLCouponDetailViewModel._access$isFavorite(this.viewModel, null, this);
    }
}

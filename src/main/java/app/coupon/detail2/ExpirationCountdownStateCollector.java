/*
 * Forwards the remaining time carried by each countdown state to the coupon detail view model's
 * expiration countdown display. OnStarted is rendered as well, so the starting time is shown
 * before any tick. InProgress takes the same path, and Completed changes nothing.
 */
package app.coupon.detail2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.FlowCollector;

import li.yapp.sdk.features.coupon.domain.CountdownState;
import li.yapp.sdk.features.coupon.domain.RemainingTime;
import li.yapp.sdk.features.coupon.presentation.viewmodel.YLCouponDetailViewModel;

public final class ExpirationCountdownStateCollector implements FlowCollector {

    public final YLCouponDetailViewModel viewModel;

    public ExpirationCountdownStateCollector(YLCouponDetailViewModel yLCouponDetailViewModel) {
        this.viewModel = yLCouponDetailViewModel;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        CountdownState countdownState = (CountdownState) obj;
        boolean isStarted = countdownState instanceof CountdownState.OnStarted;
        Unit unit = Unit.INSTANCE;
        YLCouponDetailViewModel yLCouponDetailViewModel = this.viewModel;
        if (isStarted) {
            RemainingTime remainingTime = ((CountdownState.OnStarted) countdownState).getRemainingTime();
            // The four components go to the view model in their declared order, component1 through
            // component4.
            YLCouponDetailViewModel._access$showExpirationCountdown(yLCouponDetailViewModel, remainingTime.component1(), remainingTime.component2(), remainingTime.component3(), remainingTime.component4());
        } else if (countdownState instanceof CountdownState.InProgress) {
            RemainingTime remainingTime2 = ((CountdownState.InProgress) countdownState).getRemainingTime();
            YLCouponDetailViewModel._access$showExpirationCountdown(yLCouponDetailViewModel, remainingTime2.component1(), remainingTime2.component2(), remainingTime2.component3(), remainingTime2.component4());
        } else {
            // The comparison's result is discarded, so Completed and any other state leave the
            // display as it was.
            Intrinsics.areEqual(countdownState, CountdownState.Completed.INSTANCE);
        }
        return unit;
    }
}

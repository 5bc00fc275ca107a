/*
 * Turns countdown states from a flow into the coupon detail view model's countdown text and, once
 * the countdown finishes, its countdown color. OnStarted changes nothing. InProgress formats the
 * remaining time and writes it to the countdownRemain LiveData. Completed reads the current coupon
 * data to pick the short time color.
 */
package app.coupon.detail2;

import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.FlowCollector;

import li.yapp.sdk.R;
import li.yapp.sdk.features.coupon.domain.CountdownState;
import li.yapp.sdk.features.coupon.domain.RemainingTime;
import li.yapp.sdk.features.coupon.domain.YLCouponDetailCell;
import li.yapp.sdk.features.coupon.presentation.viewmodel.YLCouponDetailViewModel;

public final class CouponCountdownStateCollector implements FlowCollector {

    public final YLCouponDetailViewModel viewModel;

    public CouponCountdownStateCollector(YLCouponDetailViewModel yLCouponDetailViewModel) {
        this.viewModel = yLCouponDetailViewModel;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        CountdownState countdownState = (CountdownState) obj;
        boolean isStarted = countdownState instanceof CountdownState.OnStarted;
        Unit unit = Unit.INSTANCE;
        if (!isStarted) {
            if (countdownState instanceof CountdownState.InProgress) {
                RemainingTime remainingTime = ((CountdownState.InProgress) countdownState).getRemainingTime();
                int days = remainingTime.component1();
                int hours = remainingTime.component2();
                int minutes = remainingTime.component3();
                int seconds = remainingTime.component4();
                YLCouponDetailViewModel yLCouponDetailViewModel = this.viewModel;
                MutableLiveData countdownRemain = yLCouponDetailViewModel.getCountdownRemain();
                String remainText;
                // For example, 1 day left gives the day text with 1, while 0 days, 0 hours, 5
                // minutes and 9 seconds gives the hour text with 0, 5 and 9.
                if (days > 0) {
                    String string = yLCouponDetailViewModel.getApplication().getString(R.string.coupon_detail_countdown_timer_days, new Integer(days));
                    // Throws NullPointerException if getString returned null, so remainText is
                    // never null afterwards.
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    // getString has already filled the arguments, so the text is used as it is.
                    remainText = string;
                } else {
                    String string2 = yLCouponDetailViewModel.getApplication().getString(R.string.coupon_detail_countdown_timer_hours, new Integer(hours), new Integer(minutes), new Integer(seconds));
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                    remainText = string2;
                }
                // Both formats reach one setValue call, which like every LiveData.setValue must
                // run on the main thread.
                countdownRemain.setValue(remainText);
            } else if (Intrinsics.areEqual(countdownState, CountdownState.Completed.INSTANCE)) {
                MutableLiveData countdownTimeColor = this.viewModel.getCountdownTimeColor();
                // The coupon data may not be loaded yet; a null cell or a null design config
                // writes null as the color instead of failing.
                YLCouponDetailCell yLCouponDetailCell = this.viewModel.getCouponData().getValue();
                YLCouponDetailCell.DesignConfig designConfig;
                countdownTimeColor.setValue((yLCouponDetailCell == null || (designConfig = yLCouponDetailCell.getDesignConfig()) == null) ? null : new Integer(designConfig.getCountdownShortTimeColor()));
            }
        }
        return unit;
    }
}

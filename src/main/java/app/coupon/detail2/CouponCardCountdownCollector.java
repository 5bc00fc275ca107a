/*
 * Receives countdown states for one coupon list cell and turns them into that cell's expiration
 * text and color. OnStarted is ignored, InProgress rewrites the text and color on every tick, and
 * Completed hands the cell to the view model's use-coupon step. The view model supplies the
 * application context that loads the string resources, and the cell owns the LiveData the values
 * are written to.
 */
package app.coupon.detail2;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.FlowCollector;

import li.yapp.sdk.R;
import li.yapp.sdk.features.coupon.domain.CountdownState;
import li.yapp.sdk.features.coupon.domain.RemainingTime;
import li.yapp.sdk.features.coupon.domain.YLCouponCell;
import li.yapp.sdk.features.coupon.presentation.viewmodel.YLCouponViewModel;

public final class CouponCardCountdownCollector implements FlowCollector {

    public final YLCouponViewModel viewModel;

    public final YLCouponCell cell;

    public CouponCardCountdownCollector(YLCouponViewModel yLCouponViewModel, YLCouponCell yLCouponCell) {
        this.viewModel = yLCouponViewModel;
        this.cell = yLCouponCell;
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
                YLCouponViewModel yLCouponViewModel = this.viewModel;
                Context application = yLCouponViewModel.getApplication();
                // Days above zero pick the day text and the long color; otherwise hours, minutes
                // and seconds are shown with the short color. For example, 2 days fills the day
                // text with 2, while 0 days, 3 hours, 4 minutes and 5 seconds fills the hour text
                // with 3, 4 and 5.
                if (days > 0) {
                    // LiveData.setValue is only allowed on the main thread, so this flow must be
                    // collected there.
                    this.cell.getExpirationDate().setValue(application.getString(R.string.coupon_remain_days, new Integer(days)));
                    MutableLiveData expirationDateColor = this.cell.getDesignConfig().getExpirationDateColor();
                    expirationDateColor.setValue(new Integer(this.cell.getDesignConfig().getExpirationLongDateColor()));
                } else {
                    this.cell.getExpirationDate().setValue(application.getString(R.string.coupon_remain_hours, new Integer(hours), new Integer(minutes), new Integer(seconds)));
                    MutableLiveData expirationDateColor2 = this.cell.getDesignConfig().getExpirationDateColor();
                    YLCouponCell.DesignConfig designConfig = this.cell.getDesignConfig();
                    expirationDateColor2.setValue(new Integer(designConfig.getExpirationShortDateColor()));
                }
            } else if (Intrinsics.areEqual(countdownState, CountdownState.Completed.INSTANCE)) {
                // Completed carries no time, so only the cell is passed on; any other state type
                // writes nothing and still returns Unit.
                YLCouponViewModel._access$useCoupon(this.viewModel, this.cell);
            }
        }
        return unit;
    }
}

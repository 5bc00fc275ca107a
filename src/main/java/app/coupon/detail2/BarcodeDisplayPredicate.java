/*
 * Combines a coupon detail cell with two boolean flags into one Boolean that decides whether the
 * barcode may be displayed. invoke unpacks the three values and the continuation into a fresh
 * instance and stores them in its fields. It then runs invokeSuspend at once, which reads the
 * fields back and evaluates the condition without ever suspending.
 */
package app.coupon.detail2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function4;

import li.yapp.sdk.features.coupon.domain.YLCouponDetailCell;

import t6.A4_2;

public final class BarcodeDisplayPredicate extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {

    /**
     * Set only by invoke on the fresh instance, then read once by invokeSuspend.
     */
    public YLCouponDetailCell cell;

    public boolean firstBlocker;

    public boolean secondBlocker;

    public BarcodeDisplayPredicate(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        YLCouponDetailCell yLCouponDetailCell = (YLCouponDetailCell) obj;
        boolean booleanValue = ((Boolean) obj2).booleanValue();
        boolean booleanValue2 = ((Boolean) obj3).booleanValue();
        // A new instance is built for every call, so the fields of the object invoke is called on
        // are left untouched. The arity 4 matches the three inputs plus the continuation.
        BarcodeDisplayPredicate barcodeDisplayPredicate = new BarcodeDisplayPredicate(4, (Continuation) obj4);
        barcodeDisplayPredicate.cell = yLCouponDetailCell;
        barcodeDisplayPredicate.firstBlocker = booleanValue;
        barcodeDisplayPredicate.secondBlocker = booleanValue2;
        return barcodeDisplayPredicate.invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        A4_2.b(obj);
        // For example, flags false and false, both visibilities 0 and an image URL of length 20
        // give true, while a single true flag or an empty URL gives false.
        YLCouponDetailCell yLCouponDetailCell = this.cell;
        boolean firstBlocked = this.firstBlocker;
        boolean secondBlocked = this.secondBlocker;
        // The barcode shows only when neither flag is set and both the countdown and a non-empty barcode are visible.
        return Boolean.valueOf((firstBlocked || secondBlocked || yLCouponDetailCell.getCountdownContainerVisibility() != 0 || yLCouponDetailCell.getBarcodeVisibility() != 0 || yLCouponDetailCell.getBarcodeImageUrl().length() <= 0) ? false : true);
    }
}

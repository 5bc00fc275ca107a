/*
 * Pushes one observed value into the coupon detail views, and the variant given at construction
 * chooses the target. Variant 0 sets the expiration-used date text, 1 colors the rest time and
 * rest label, 2 sets the rest time text, 3 colors the expiration date, and any other value sets
 * the expiration date text. The value is cast to String or Integer to suit the variant, so a value
 * of the wrong type throws ClassCastException.
 */
package app.coupon.listeners;

import android.widget.TextView;

import li.yapp.sdk.databinding.FragmentCouponDetailBinding;
import li.yapp.sdk.features.coupon.presentation.view.YLCouponDetailFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CouponTextBinder extends Lambda<Unit> implements Function1<Object, Unit> {
    /** Selects which view is updated and whether the value is a text or a color. */
    public final int variant;
    public final YLCouponDetailFragment $fragment;

    public CouponTextBinder(YLCouponDetailFragment yLCouponDetailFragment, int variant) {
        super(1);
        this.variant = variant;
        this.$fragment = yLCouponDetailFragment;
    }

    @Override
    public final Unit invoke(Object obj) {
        switch (variant) {
            case 0: {
                // A null String reaches setText unchanged.
                String text = (String) obj;
                FragmentCouponDetailBinding fragmentCouponDetailBinding = this.$fragment.binding;
                fragmentCouponDetailBinding.expirationUsedDate.setText(text);
                return Unit.INSTANCE;
            }
            case 1: {
                // A null value here throws NullPointerException when it is unboxed by intValue.
                Integer color = (Integer) obj;
                YLCouponDetailFragment fragment = this.$fragment;
                FragmentCouponDetailBinding fragmentCouponDetailBinding = fragment.binding;
                TextView restTime = fragmentCouponDetailBinding.restTime;
                restTime.setTextColor(color.intValue());
                FragmentCouponDetailBinding fragmentCouponDetailBinding2 = fragment.binding;
                // The rest label takes the same color as the rest time, so the two always match.
                fragmentCouponDetailBinding2.restLabel.setTextColor(color.intValue());
                return Unit.INSTANCE;
            }
            case 2: {
                String text = (String) obj;
                FragmentCouponDetailBinding fragmentCouponDetailBinding = this.$fragment.binding;
                fragmentCouponDetailBinding.restTime.setText(text);
                return Unit.INSTANCE;
            }
            case 3: {
                // Only the date's color changes here, and its text comes from the default branch.
                Integer color = (Integer) obj;
                FragmentCouponDetailBinding fragmentCouponDetailBinding = this.$fragment.binding;
                TextView expirationDate = fragmentCouponDetailBinding.expirationDate;
                expirationDate.setTextColor(color.intValue());
                return Unit.INSTANCE;
            }
            // Every variant above 3, or below 0, sets the expiration date text.
            default: {
                String text = (String) obj;
                FragmentCouponDetailBinding fragmentCouponDetailBinding = this.$fragment.binding;
                fragmentCouponDetailBinding.expirationDate.setText(text);
                return Unit.INSTANCE;
            }
        }
    }
}

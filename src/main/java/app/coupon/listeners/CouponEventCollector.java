/*
 * Handles each value emitted to it by dispatching on a mode fixed at construction, acting on the
 * coupon fragment. Modes 0 and 1 launch FavoriteSaveDoneTask or CouponUsedTask through z_2.E, mode
 * 2 starts expiration countdowns in the view model, and any other mode sets the empty message's
 * text color.
 */
package app.coupon.listeners;

import Mb.H_2;
import Mb.z_2;
import Pb.i_2;
import Rb.o_2;
import ha.m_2;
import kotlin.coroutines.Continuation;
import ma.a_2;

import java.util.List;

import li.yapp.sdk.event.YLCouponUsedEvent;
import li.yapp.sdk.event.YLFavoriteSaveDoneEvent;
import li.yapp.sdk.features.coupon.presentation.view.CouponUsedTask;
import li.yapp.sdk.features.coupon.presentation.view.FavoriteSaveDoneTask;
import li.yapp.sdk.features.coupon.presentation.view.YLCouponFragment;

public final class CouponEventCollector implements i_2 {
    public final int whenMappings;
    public final YLCouponFragment fragment;

    public CouponEventCollector(YLCouponFragment fragment, int whenMappings) {
        this.whenMappings = whenMappings;
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Object unit = m_2.a;
        int whenMappings = this.whenMappings;
        YLCouponFragment fragment = this.fragment;
        switch (whenMappings) {
            case 0: {
                // A value of another type throws ClassCastException here, so each mode must be
                // attached only to a stream of its matching type. This event itself is not passed
                // to the task.
                YLFavoriteSaveDoneEvent favoriteSaveDoneEvent = (YLFavoriteSaveDoneEvent) obj;
                kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = H_2.a;
                Object result = z_2.E(o_2.a, new FavoriteSaveDoneTask(fragment, null), continuation);
                // The suspension marker is passed through so the caller suspends; any completed
                // result is replaced by m_2.a.
                return result == a_2.COROUTINE_SUSPENDED ? result : unit;
            }
            case 1: {
                YLCouponUsedEvent couponUsedEvent = (YLCouponUsedEvent) obj;
                kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = H_2.a;
                Object result = z_2.E(o_2.a, new CouponUsedTask(fragment, couponUsedEvent, null), continuation);
                return result == a_2.COROUTINE_SUSPENDED ? result : unit;
            }
            case 2:
                // obj must be a List; the view model call may suspend, and its marker is passed
                // through the same way.
                Object startExpirationCountdownForEach = fragment.getViewModel().startExpirationCountdownForEach((List) obj, continuation);
                return startExpirationCountdownForEach == a_2.COROUTINE_SUSPENDED ? startExpirationCountdownForEach : unit;
            default:
                // obj must be a Number holding a color int; this branch returns at once without
                // suspending.
                YLCouponFragment._access$getBinding(fragment).emptyMessage.setTextColor(((Number) obj).intValue());
                return unit;
        }
    }
}

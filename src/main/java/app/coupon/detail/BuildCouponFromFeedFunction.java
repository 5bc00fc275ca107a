/*
 * Converts a coupon detail feed into a coupon as a coroutine body, returning the outcome wrapped
 * by h_2.a. When the feed has an empty id or a null updated date, it yields a failure holding a
 * NullPointerException and skips the converter. Otherwise the repository's dataConverter builds
 * the coupon from the feed and its date. create and invoke copy the captured feed and repository
 * into a new instance and run it at once.
 */
package app.coupon.detail;

import ha.h_2;
import ha.m_2;

import java.util.Date;

import kotlin.coroutines.Continuation;

import li.yapp.sdk.features.coupon.data.YLCouponDetailRepository;
import li.yapp.sdk.features.coupon.data.api.YLCouponDetailJSON;

import na.i_2;

import t6.A4_2;

import ua.n_2;

public final class BuildCouponFromFeedFunction extends i_2 implements n_2<Object, Object, Object> {
    public final /* synthetic */ YLCouponDetailJSON.Feed $feed;
    public final /* synthetic */ YLCouponDetailRepository this$0;

    public BuildCouponFromFeedFunction(YLCouponDetailJSON.Feed feed, YLCouponDetailRepository yLCouponDetailRepository, Continuation continuation) {
        super(2, continuation);
        this.$feed = feed;
        this.this$0 = yLCouponDetailRepository;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new BuildCouponFromFeedFunction(this.$feed, this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((BuildCouponFromFeedFunction) create(obj, (Continuation) continuation)).invokeSuspend(m_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        A4_2.b(obj);
        YLCouponDetailJSON.Feed feed = this.$feed;
        String feedId = feed.id;
        // The date is read once into a local, so the null check and buildCoupon see the same
        // value.
        Date date = feed.updated;
        // Fails the result when the feed has no id or no update date
        Object result = (feedId.length() == 0 || date == null) ? A4_2.a(new NullPointerException("feed.id または feed.updated が null")) : this.this$0.dataConverter.buildCoupon(feed, date);
        // Example: id "" takes the failure branch whatever the date is; id "7" with a date calls
        // buildCoupon(feed, date).
        return h_2.a(result);
    }
}

/*
 * Wraps one web link of the coupon detail as a no-argument callback. Each call passes the stored
 * fragment and link to the fragment's static web-link click accessor and returns Unit.
 */
package app.coupon.listeners;

import li.yapp.sdk.features.coupon.domain.YLCouponDetailCell;
import li.yapp.sdk.features.coupon.presentation.view.YLCouponDetailFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class WebLinkClickAction extends Lambda<Unit> implements Function0<Unit> {
    public final YLCouponDetailFragment $fragment;
    public final YLCouponDetailCell.WebLink $setWebLinks;

    public WebLinkClickAction(YLCouponDetailFragment yLCouponDetailFragment, YLCouponDetailCell.WebLink webLink) {
        // Arity 0 matches Function0, which takes no arguments.
        super(0);
        this.$fragment = yLCouponDetailFragment;
        this.$setWebLinks = webLink;
    }

    @Override
    public final Unit invoke() {
        YLCouponDetailFragment._access$onWebLinkClick(this.$fragment, this.$setWebLinks);
        return Unit.INSTANCE;
    }
}

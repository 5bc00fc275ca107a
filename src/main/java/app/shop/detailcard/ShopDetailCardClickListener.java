/*
 * Routes a click on a shop detail card to one action, chosen by the integer kind fixed at
 * construction. Kind 0 asks the card's callback to flip the shop's favorite flag. Kind 1 starts a
 * route to the shop's location. Every other kind reports a plain card click. Each branch reads the
 * card's view model at click time, so the action sees the shop's current data. When the card has
 * no callback, or has no location for a route click, the click does nothing.
 */
package app.shop.detailcard;

import android.view.View;

import com.google.android.gms.maps.model.LatLng;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import li.yapp.sdk.features.shop.presentation.view.customview.YLShopDetailCard;
import li.yapp.sdk.model.gson.YLAnalyticsEvent;

public final class ShopDetailCardClickListener implements View.OnClickListener {
    public final int kind;
    public final YLShopDetailCard card;

    public ShopDetailCardClickListener(YLShopDetailCard yLShopDetailCard, int kind) {
        this.kind = kind;
        this.card = yLShopDetailCard;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        YLShopDetailCard yLShopDetailCard = this.card;
        switch (this.kind) {
            case 0:
                YLShopDetailCard.Companion companion = YLShopDetailCard.Companion;
                LogInstrumentation.d(YLShopDetailCard.TAG, "[favoriteImage][onClick]");
                YLShopDetailCard.CallBack callBack = yLShopDetailCard.callBack;
                if (callBack != null) {
                    String shopId = yLShopDetailCard.getViewModel().getShopId();
                    // Sends the negation of the current flag, which is the state being requested:
                    // a shop now marked favorite yields false, and one not marked yields true.
                    boolean favorite = !yLShopDetailCard.getViewModel().isFavorite();
                    YLAnalyticsEvent analyticsEvent = yLShopDetailCard.getViewModel().getAnalyticsEvent();
                    // Category and label each fall back to null when the view model has no
                    // analytics event, so the callback must accept null for both.
                    String category = analyticsEvent != null ? analyticsEvent.getCategory() : null;
                    YLAnalyticsEvent analyticsEvent2 = yLShopDetailCard.getViewModel().getAnalyticsEvent();
                    callBack.favoriteClick(shopId, favorite, category, analyticsEvent2 != null ? analyticsEvent2.getLabel() : null);
                    break;
                }
                break;
            case 1:
                YLShopDetailCard.Companion companion2 = YLShopDetailCard.Companion;
                LatLng latLng = yLShopDetailCard.getViewModel().getLatLng();
                // With no coordinates the click is ignored rather than opening a route.
                if (latLng != null) {
                    yLShopDetailCard.clickRouteButton(latLng);
                    break;
                }
                break;
            case 2:
                YLShopDetailCard.Companion companion3 = YLShopDetailCard.Companion;
                YLShopDetailCard.CallBack callBack2 = yLShopDetailCard.callBack;
                if (callBack2 != null) {
                    callBack2.onCardClick();
                    break;
                }
                break;
            // Kind 2 and any unlisted kind behave the same, so kind 7, for example, also ends in
            // onCardClick.
            default:
                YLShopDetailCard.Companion companion5 = YLShopDetailCard.Companion;
                YLShopDetailCard.CallBack callBack4 = yLShopDetailCard.callBack;
                if (callBack4 != null) {
                    callBack4.onCardClick();
                    break;
                }
                break;
        }
    }
}

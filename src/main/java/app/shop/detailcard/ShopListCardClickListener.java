/*
 * Handles clicks on a shop list card, with the action picked by the kind given at construction.
 * Kind 0 reports a card click to the card's callback. Any other kind requests a favorite toggle
 * for the shop, passing its id and analytics data. When the card has no callback, either kind does
 * nothing.
 */
package app.shop.detailcard;

import android.view.View;

import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import li.yapp.sdk.features.shop.presentation.view.customview.YLShopListCard;
import li.yapp.sdk.features.shop.presentation.viewmodel.YLShopListCardViewModel;
import li.yapp.sdk.model.gson.YLAnalyticsEvent;

public final class ShopListCardClickListener implements View.OnClickListener {
    public final int kind;
    public final YLShopListCard card;

    public ShopListCardClickListener(YLShopListCard yLShopListCard, int kind) {
        this.kind = kind;
        this.card = yLShopListCard;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        YLShopListCard.Companion companion;
        int kind = this.kind;
        YLShopListCard yLShopListCard = this.card;
        switch (kind) {
            case 0:
                companion = YLShopListCard.Companion;
                YLShopListCard.CallBack callBack = yLShopListCard.callBack;
                if (callBack != null) {
                    callBack.onCardClick();
                    break;
                }
                break;
            // Every nonzero kind lands here, such as 1 or 5, so the fallback is the favorite
            // action rather than the card click that the detail card listener falls back to.
            default:
                companion = YLShopListCard.Companion;
                LogInstrumentation.d(YLShopListCard.TAG, "[favoriteImage][onClick]");
                YLShopListCard.CallBack callBack2 = yLShopListCard.callBack;
                if (callBack2 != null) {
                    YLShopListCardViewModel yLShopListCardViewModel = yLShopListCard.viewModel;
                    String shopId = yLShopListCardViewModel.getShopId();
                    // The flag sent is the opposite of the current one, meaning the state being
                    // asked for. The view model itself is not changed here.
                    boolean favorite = !yLShopListCardViewModel.isFavorite();
                    YLAnalyticsEvent analyticsEvent2 = yLShopListCardViewModel.getAnalyticsEvent();
                    // Category and label are each null when no analytics event is set.
                    String category = analyticsEvent2 != null ? analyticsEvent2.getCategory() : null;
                    YLAnalyticsEvent analyticsEvent3 = yLShopListCardViewModel.getAnalyticsEvent();
                    callBack2.favoriteClick(shopId, favorite, category, analyticsEvent3 != null ? analyticsEvent3.getLabel() : null);
                    break;
                }
                break;
        }
    }
}

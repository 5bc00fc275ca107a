/*
 * Collects the shop detail card's view model states and renders each one into the card's bound
 * views. The progress container is visible exactly while the state equals Loading and is hidden
 * otherwise. On Success, the name, the address with distance, the description, the favorite
 * visibility, the image list and the remaining detail are written from the state's view data. Any
 * other state only hides the progress indicator and leaves earlier content in place.
 */
package app.shop.detailcard;

import android.view.View;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.FlowCollector;

import li.yapp.sdk.features.shop.presentation.view.customview.YLShopDetailCard;
import li.yapp.sdk.features.shop.presentation.viewmodel.YLShopDetailCardViewModel;

public final class ShopDetailStateCollector implements FlowCollector {
    public final YLShopDetailCard card;

    public ShopDetailStateCollector(YLShopDetailCard yLShopDetailCard) {
        this.card = yLShopDetailCard;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object state, Continuation continuation) {
        YLShopDetailCardViewModel.State state2 = (YLShopDetailCardViewModel.State) state;
        View view = this.card.binding.progressContainer;
        view.setVisibility(Intrinsics.areEqual(state2, YLShopDetailCardViewModel.State.Loading.INSTANCE) ? View.VISIBLE : View.GONE);
        if (!(state2 instanceof YLShopDetailCardViewModel.State.Loading) && (state2 instanceof YLShopDetailCardViewModel.State.Success)) {
            this.card.binding.shopName.setText(((YLShopDetailCardViewModel.State.Success) state2).getViewData().getShopName());
            // Address and distance share one text view, joined by a single space character, for
            // example an address followed by " 350m".
            this.card.binding.shopAddressAndDistance.setText(((YLShopDetailCardViewModel.State.Success) state2).getViewData().getShopAddress() + ' ' + ((YLShopDetailCardViewModel.State.Success) state2).getViewData().getShopDistance());
            this.card.binding.shopDescription.setText(((YLShopDetailCardViewModel.State.Success) state2).getViewData().getShopDescription());
            // The value goes straight to setVisibility, so it must be one of View's visibility
            // constants.
            this.card.binding.favoriteContainer.setVisibility(((YLShopDetailCardViewModel.State.Success) state2).getViewData().getFavoriteVisibility());
            YLShopDetailCard._access$renderImageList(this.card, ((YLShopDetailCardViewModel.State.Success) state2).getViewData().getImages());
            YLShopDetailCard._access$renderDetail(this.card, ((YLShopDetailCardViewModel.State.Success) state2).getViewData());
        }
        // Returns without suspending, so each state is rendered before the next one is collected.
        return Unit.INSTANCE;
    }
}

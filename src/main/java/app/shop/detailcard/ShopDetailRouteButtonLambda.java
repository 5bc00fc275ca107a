/*
 * Composable content that draws the card's small route button with the given text and a walking
 * icon, but only while the card's view model state is Success. The text, icon and background
 * colors each come from the view model's design settings. Each one is read separately from the
 * same State and stays null until settings exist. A click on the button calls the view model's
 * clickRouteButton through a method reference.
 */
package app.shop.detailcard;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.painter.Painter;

import app.ebook.reader.ViewModelActionReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.R;
import li.yapp.sdk.core.presentation.view.composable.BasicTextButtonKt;
import li.yapp.sdk.features.shop.domain.entity.ShopDetailDesignSettings;
import li.yapp.sdk.features.shop.presentation.view.customview.YLShopDetailCard;
import li.yapp.sdk.features.shop.presentation.viewmodel.YLShopDetailCardViewModel;

import s6.k0_2;

import t6.t_2;

public final class ShopDetailRouteButtonLambda extends Lambda implements Function2 {
    public final YLShopDetailCard card;
    public final String buttonText;

    public ShopDetailRouteButtonLambda(YLShopDetailCard yLShopDetailCard, String str) {
        // Arity 2, because the Compose runtime calls invoke with the Composer and an int of change
        // flags.
        super(2);
        this.card = yLShopDetailCard;
        this.buttonText = str;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Skips recomposition when nothing has changed.
        if ((((Number) obj2).intValue() & 11) != 2 || !composer.getSkipping()) {
            YLShopDetailCard yLShopDetailCard = this.card;
            State stateCollectAsState = k0_2.a(yLShopDetailCard.getViewModel().getDesignSettings(), null, composer, 56);
            // In any state other than Success nothing is emitted in this group, so the button is
            // absent during loading or other states.
            if (((YLShopDetailCardViewModel.State) k0_2.c(yLShopDetailCard.getViewModel().getState(), composer).getValue()) instanceof YLShopDetailCardViewModel.State.Success) {
                ShopDetailDesignSettings value = (ShopDetailDesignSettings) stateCollectAsState.getValue();
                // ColorKt.Color turns the stored color value into a Compose Color. When no design
                // settings are loaded yet, null is passed on as is.
                Color buttonTextColor = value != null ? new Color(ColorKt.Color(value.getButtonTextColor())) : null;
                Painter painterPainterResource = t_2.a(composer, R.drawable.ic_walk);
                ShopDetailDesignSettings value1 = (ShopDetailDesignSettings) stateCollectAsState.getValue();
                Color buttonImageColor = value1 != null ? new Color(ColorKt.Color(value1.getButtonImageColor())) : null;
                // The click handler targets the no-argument
                // YLShopDetailCardViewModel.clickRouteButton(). This differs from the card's
                // clickRouteButton(LatLng), which the detail card click listener uses.
                ViewModelActionReference clickRouteButton = new ViewModelActionReference(0, yLShopDetailCard.getViewModel(), YLShopDetailCardViewModel.class, "clickRouteButton",
                        "clickRouteButton()V", 0, 9);
                ShopDetailDesignSettings value2 = (ShopDetailDesignSettings) stateCollectAsState.getValue();
                Color buttonColor = value2 != null ? new Color(ColorKt.Color(value2.getButtonColor())) : null;
                BasicTextButtonKt.SmallTextButton_QG9pRTs(null, this.buttonText, buttonTextColor, false, painterPainterResource, buttonImageColor, buttonColor, null, 0.0f, 0L, null, clickRouteButton,
                        composer, 32768, 0, 1929);
            }
        } else {
            // Keeps this group's previous output when the runtime allows skipping.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

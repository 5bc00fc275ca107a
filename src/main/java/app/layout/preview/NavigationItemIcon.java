/*
 * Draws one navigation item's icon. It picks a painter from the icon's source and a tint from its
 * filter type, then passes both, together with the item title and a size modifier, to J0_2.a. Web
 * icons are loaded from their parsed URL and resource icons from their resource id; any other icon
 * type throws A6.c_2 before J0_2.a is reached. Each source runs inside its own replaceable group,
 * so the Composer can tell the sources apart across recompositions.
 */
package app.layout.preview;

import D0.q_2;

import android.net.Uri;

import app.lambda.J0_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;

import li.yapp.sdk.core.domain.entity.NavigationItem;
import li.yapp.sdk.core.presentation.view.composable.navigationbar.NavigationBarKt;
import li.yapp.sdk.core.presentation.view.composable.theme.ValvaniaColors;
import li.yapp.sdk.core.presentation.view.composable.theme.ValvaniaColorsKt;
import li.yapp.sdk.model.gson.YLContent;

import t6.t_2;

import ha.Unit;

import va.Intrinsics;
import va.Lambda;

import ua.Function2;

import androidx.compose.ui.Modifier;

public final class NavigationItemIcon extends Lambda implements Function2 {
    public final NavigationItem item;

    public NavigationItemIcon(NavigationItem item) {
        super(2);
        this.item = item;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // For example, flags 2 give 2 & 11 = 2 and may skip, while flags 4 give 4 & 11 = 0 and
        // always draw.
        if ((((Number) obj2).intValue() & 11) == 2) {
            Composer skippingComposer = (Composer) composer;
            if (skippingComposer.getSkipping()) {
                skippingComposer.skipToGroupEnd();
                return Unit.a;
            }
        }
        Modifier modifier = androidx.compose.foundation.layout.c_2.k(x0.m_2.S, NavigationBarKt.iconSize);
        androidx.compose.ui.graphics.painter.Painter imagePainter;
        // The icon is read again for each instanceof check and cast, so the Web and Resource
        // branches each see the type they checked.
        if (this.item.getIcon() instanceof NavigationItem.Icon.Web) {

            Composer webComposer = (Composer) composer;
            webComposer.startReplaceableGroup(-412352142);
            Uri uri = Uri.parse(((NavigationItem.Icon.Web) this.item.getIcon()).getUrl());
            Intrinsics.d(uri, "parse(...)");
            imagePainter = NavigationBarKt.loadImagePainter(uri, Q0.i_2.b, webComposer, 56);
            webComposer.endReplaceableGroup();
        } else {
            // An icon that is neither Web nor Resource still opens and closes an empty group
            // before it throws, which keeps the group start and end paired on this path.
            if (!(this.item.getIcon() instanceof NavigationItem.Icon.Resource)) {
                Composer unknownComposer = (Composer) composer;
                unknownComposer.startReplaceableGroup(-412363100);
                unknownComposer.endReplaceableGroup();
                throw new A6.c_2(17);
            }

            Composer resourceComposer = (Composer) composer;
            resourceComposer.startReplaceableGroup(-412351898);

            imagePainter = t_2.a(resourceComposer, ((NavigationItem.Icon.Resource) this.item.getIcon()).getResId());
            resourceComposer.endReplaceableGroup();
        }
        // Read only after the painter is chosen, so an unsupported icon type throws before the
        // filter is examined.
        YLContent.Filter filterType = this.item.getIcon().getFilterType();

        Composer composerImpl = (Composer) composer;
        // The colour choice gets its own group because the COLOR path reads a composition local
        // and the NONE path does not.
        composerImpl.startReplaceableGroup(-412351821);
        long iconColor;
        // The NONE filter uses the fixed colour q_2.n. The COLOR filter uses the navigation bar
        // icon colour from the local ValvaniaColors. Any other filter value throws.
        if (filterType == YLContent.Filter.NONE) {
            iconColor = q_2.n;
        } else {
            if (filterType != YLContent.Filter.COLOR) {
                throw new A6.c_2(17);
            }
            iconColor = ((ValvaniaColors) composerImpl.consume(ValvaniaColorsKt.getLocalValvaniaColors())).getNavigationBarIconColor_0d7_KjU();
        }
        composerImpl.endReplaceableGroup();
        // The item's title goes to J0_2.a along with the painter, the iconSize modifier and the
        // chosen tint.
        J0_2.a(imagePainter, this.item.getTitle(), modifier, iconColor, composerImpl, 392, 0);
        return Unit.a;
    }
}

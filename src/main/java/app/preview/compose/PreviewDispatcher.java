/*
 * Replays one of a fixed set of Compose preview functions under the given Composer, chosen by
 * previewId. Each invoke passes the stored changedBits, with the lowest bit set, through
 * updateChangedFlags. It ignores the second argument's value and returns Unit, so the object works
 * as a two-argument Compose lambda that can be invoked again with a new Composer.
 */
package app.preview.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.features.atom.presentation.view.composable.AtomContainerKt;
import li.yapp.sdk.features.atom.presentation.view.composable.EmptyItemKt;
import li.yapp.sdk.features.atom.presentation.view.composable.block.CarouselKt;
import li.yapp.sdk.features.atom.presentation.view.composable.block.TitleButtonKt;
import li.yapp.sdk.features.atom.presentation.view.composable.block.TitleKt;
import li.yapp.sdk.features.atom.presentation.view.composable.block.pointcard.BarcodeKt;
import li.yapp.sdk.features.atom.presentation.view.composable.block.pointcard.PointCardBarcodeKt;
import li.yapp.sdk.features.atom.presentation.view.composable.block.pointcard.PointCardErrorKt;
import li.yapp.sdk.features.atom.presentation.view.composable.block.pointcard.PointCardNoLoginKt;
import li.yapp.sdk.features.atom.presentation.view.composable.block.pointcard.PointCardQRCodeKt;
import li.yapp.sdk.features.atom.presentation.view.composable.block.pointcard.QRCodeKt;
import li.yapp.sdk.features.atom.presentation.view.composable.element.AccessoryKt;
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomButtonKt;
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomNoImageKt;
import li.yapp.sdk.features.ebook.presentation.view.composable.BookGridListContainerKt;
import li.yapp.sdk.features.ebook.presentation.view.composable.BookReaderContainerKt;
import li.yapp.sdk.features.ebook.presentation.view.composable.BookThumbnailKt;
import li.yapp.sdk.features.point2.presentation.view.composable.BarKt;
import li.yapp.sdk.features.point2.presentation.view.composable.GaugeKt;
import li.yapp.sdk.features.webview.presentation.composable.WebViewTabBarKt;

public final class PreviewDispatcher extends Lambda implements Function2 {
    /**
     * Saved changed flags; invoke ORs in 1 before each call, e.g. 6 becomes 7 and 7 stays 7.
     */
    public final int changedBits;
    /**
     * Selects the target in invoke; values 0 to 28 map to listed cases, and any other value,
     * negative included, falls to the default.
     */
    public final int previewId;

    /**
     * Argument order is swapped against the fields: the first argument becomes changedBits and the
     * second previewId, so new PreviewDispatcher(0, 9) targets PreviewTitle.
     */
    public PreviewDispatcher(int id, int i) {
        super(2);
        this.previewId = i;
        this.changedBits = id;
    }

    @Override
    public final Object invoke(Object h, Object obj) {
        Composer composer = (Composer) h;
        ((Number) obj).intValue();
        // Every branch returns Unit.INSTANCE, so callers get the same result whichever preview
        // ran.
        switch (this.previewId) {
            case 0:
                // Cases 0 to 3 target the webview tab bar and the ebook composables.
                WebViewTabBarKt._access$PreviewTabbar(composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            case 1:
                BookGridListContainerKt._access$ThumbnailItemPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            case 2:
                BookReaderContainerKt._access$TestRowReader(composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            case 3:
                BookThumbnailKt._access$TestThumbnail(composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            case 4:
                // Cases 4, 5, 10 to 15 and the default all call a member named _access$Preview;
                // only the owning class differs.
                AtomContainerKt._access$Preview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            case 5:
                EmptyItemKt._access$Preview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            case 6:
                // Cases 6 and 7 call two previews in the same CarouselKt file, differing only in
                // the function chosen.
                CarouselKt._access$PreviewCircleIndicator(composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            case 7:
                CarouselKt._access$PreviewLineIndicator(composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            case 8:
                // Cases 8 and 9 call public preview functions directly rather than _access$
                // bridges.
                TitleButtonKt.PreviewTitleButton(composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            case 9:
                TitleKt.PreviewTitle(composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            case 10:
                // Cases 10 to 15 take their previews from the pointcard package, one file each.
                BarcodeKt._access$Preview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            case 11:
                PointCardBarcodeKt._access$Preview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            case 12:
                PointCardErrorKt._access$Preview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            case 13:
                PointCardNoLoginKt._access$Preview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            case 14:
                PointCardQRCodeKt._access$Preview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            case 15:
                QRCodeKt._access$Preview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            case 16:
                // Cases 16 to 20 pick among five BarKt previews, and cases 21 to 23 among three
                // GaugeKt previews.
                BarKt._access$PreviewStatelessBar50(composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            case 17:
                BarKt._access$PreviewStatelessBarCorner(composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            case 18:
                BarKt._access$PreviewStatelessBarMedium50(composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            case 19:
                BarKt._access$PreviewStatelessBarNearEmpty(composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            case 20:
                BarKt._access$PreviewStatelessBarNearFull(composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            case 21:
                GaugeKt._access$PreviewStatelessGauge(composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            case 22:
                GaugeKt._access$PreviewStatelessGaugeAbove(composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            case 23:
                GaugeKt._access$PreviewStatelessGaugeBelow(composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            case 24:
                // Cases 24 to 28 and the default use the atom element composables.
                AccessoryKt._access$PreviewAccessory(composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            case 25:
                // Cases 25 to 28 select among four AtomButtonKt previews.
                AtomButtonKt._access$PreviewIconOnly(composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            case 26:
                AtomButtonKt._access$PreviewTextOnly(composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            case 27:
                AtomButtonKt._access$PreviewWithLeftIcon(composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            case 28:
                AtomButtonKt._access$PreviewWithRightIcon(composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
            default:
                // Any previewId of 29 or more, or below 0, reaches this branch; a new preview
                // needs its own case before it, or its id falls through to this call.
                AtomNoImageKt._access$Preview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1));
                return Unit.INSTANCE;
        }
    }
}

/*
 * Dispatches one Function2 call to a fixed set of preview and test composables, chosen by an
 * integer variant given at construction. Each branch calls its target with the Composer it
 * receives and with the captured changed value, bit 0 set, passed through updateChangedFlags.
 * Variants 0 to 28 each select one target. Any other value, negative or 29 and above, reaches the
 * default branch and calls NavigationBarKt._access$PreviewNavigationBar2_start. The targets span
 * item content layouts, the scroll menu bar, the application background, buttons, screens, tab
 * items and navigation bars.
 */
package app.ui.accessory;

import li.yapp.sdk.core.presentation.view.composable.ApplicationBackgroundKt;
import li.yapp.sdk.core.presentation.view.composable.BasicTextButtonKt;
import li.yapp.sdk.core.presentation.view.composable.CloseButtonKt;
import li.yapp.sdk.core.presentation.view.composable.ErrorScreenKt;
import li.yapp.sdk.core.presentation.view.composable.LoadingIndicatorKt;
import li.yapp.sdk.core.presentation.view.composable.LoadingScreenKt;
import li.yapp.sdk.core.presentation.view.composable.MoreScreenKt;
import li.yapp.sdk.core.presentation.view.composable.TabItemKt;
import li.yapp.sdk.core.presentation.view.composable.navigationbar.FullScreenNavigationBarKt;
import li.yapp.sdk.core.presentation.view.composable.navigationbar.NavigationBarKt;
import li.yapp.sdk.features.atom.presentation.view.composable.item.components.VerticalItemContentLayoutKt;
import li.yapp.sdk.features.scrollmenu.presentation.view.composable.ScrollMenuBarKt;

import runtime.ComposeRuntime;
import androidx.compose.runtime.Composer;

import base.Unit;

import functions.Function2;

import internal.Lambda;

/**
 * Instances hold only two ints, so instances built with the same pair always take the same branch.
 */
public final class PreviewDispatcher extends Lambda implements Function2 {
    // Selects which preview composable this instance renders.
    public final int variant;
    /**
     * Every branch forwards this value with bit 0 set. For example, changed 0 reaches each target
     * as updateChangedFlags(1).
     */
    public final int changed;

    /**
     * Parameters come as (changed, variant), the reverse of the field order. Both are int, so
     * swapping them at a call site still compiles and selects a different target.
     */
    public PreviewDispatcher(int changed, int variant) {
        super(2);
        this.variant = variant;
        this.changed = changed;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Composer composerHost = (Composer) obj;
        ((Number) obj2).intValue();
        switch (variant) {
            // Cases 0 to 5 call the VerticalItemContentLayoutKt functions named ImageBottom for 0
            // to 2 and ImageTop for 3 to 5. Each group runs through the
            // DisclosureIndicatorContents, DisclosureIndicatorNone and
            // DisclosureIndicatorTextContents forms in that order.
            case 0:
                VerticalItemContentLayoutKt._access$Preview_ImageBottom_DisclosureIndicatorContents(composerHost, ComposeRuntime.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 1:
                VerticalItemContentLayoutKt._access$Preview_ImageBottom_DisclosureIndicatorNone(composerHost, ComposeRuntime.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 2:
                VerticalItemContentLayoutKt._access$Preview_ImageBottom_DisclosureIndicatorTextContents(composerHost, ComposeRuntime.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 3:
                VerticalItemContentLayoutKt._access$Preview_ImageTop_DisclosureIndicatorContents(composerHost, ComposeRuntime.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 4:
                VerticalItemContentLayoutKt._access$Preview_ImageTop_DisclosureIndicatorNone(composerHost, ComposeRuntime.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 5:
                VerticalItemContentLayoutKt._access$Preview_ImageTop_DisclosureIndicatorTextContents(composerHost, ComposeRuntime.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            // Case 6 calls the SampleImage function from the same class as cases 0 to 5.
            case 6:
                VerticalItemContentLayoutKt._access$SampleImage(composerHost, ComposeRuntime.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            // Cases 7 and 8 call the ScrollMenuBarKt TestIndicator and TestScrollMenuText
            // functions.
            case 7:
                ScrollMenuBarKt._access$TestIndicator(composerHost, ComposeRuntime.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 8:
                ScrollMenuBarKt._access$TestScrollMenuText(composerHost, ComposeRuntime.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            // Case 9 calls ApplicationBackground directly, with the same derived flags as the
            // other cases.
            case 9:
                ApplicationBackgroundKt.ApplicationBackground(composerHost, ComposeRuntime.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            // Cases 10 to 12 call the BasicTextButtonKt large and medium button-with-icon
            // functions, then TextSmallTextButton.
            case 10:
                BasicTextButtonKt._access$TestLargeTextButtonWithIcon(composerHost, ComposeRuntime.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 11:
                BasicTextButtonKt._access$TestMediumTextButtonWithIcon(composerHost, ComposeRuntime.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 12:
                BasicTextButtonKt._access$TextSmallTextButton(composerHost, ComposeRuntime.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            // Cases 13 to 15 call the CloseButtonKt error screen, fullscreen and popup close
            // button previews.
            case 13:
                CloseButtonKt.PreviewDefaultErrorScreenCloseButton(composerHost, ComposeRuntime.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 14:
                CloseButtonKt.PreviewDefaultFullscreenCloseButton(composerHost, ComposeRuntime.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 15:
                CloseButtonKt.PreviewDefaultPopupCloseButton(composerHost, ComposeRuntime.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            // Cases 16 to 18 call the error screen, loading indicator and loading screen previews.
            // The last two share the name _access$Preview but belong to different classes.
            case 16:
                ErrorScreenKt._access$PreviewErrorScreen(composerHost, ComposeRuntime.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 17:
                LoadingIndicatorKt._access$Preview(composerHost, ComposeRuntime.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 18:
                LoadingScreenKt._access$Preview(composerHost, ComposeRuntime.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            // Cases 19 to 22 call the MoreScreenKt previews for an item, its icon, its title, and
            // the list.
            case 19:
                MoreScreenKt.PreviewMoreItem(composerHost, ComposeRuntime.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 20:
                MoreScreenKt.PreviewMoreItemIcon(composerHost, ComposeRuntime.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 21:
                MoreScreenKt.PreviewMoreItemTitle(composerHost, ComposeRuntime.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 22:
                MoreScreenKt.PreviewMoreList(composerHost, ComposeRuntime.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            // Cases 23 to 25 call the TabItemKt stateless tab item functions: the plain form, bold
            // text, and text not shown.
            case 23:
                TabItemKt._access$TestStatelessTabItem(composerHost, ComposeRuntime.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 24:
                TabItemKt._access$TestStatelessTabItemTextBold(composerHost, ComposeRuntime.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 25:
                TabItemKt._access$TestStatelessTabItemTextNotShow(composerHost, ComposeRuntime.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            // Cases 26 and 27 call the two FullScreenNavigationBarKt previews.
            case 26:
                FullScreenNavigationBarKt._access$PreviewFullScreenNavigationBar(composerHost, ComposeRuntime.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            case 27:
                FullScreenNavigationBarKt._access$PreviewFullScreenNavigationBar2(composerHost, ComposeRuntime.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            // Case 28 and the default both call into NavigationBarKt. Case 28 calls
            // PreviewNavigationBar2, and every other value, such as 29 or -1, calls its _start
            // form.
            case 28:
                NavigationBarKt._access$PreviewNavigationBar2(composerHost, ComposeRuntime.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                NavigationBarKt._access$PreviewNavigationBar2_start(composerHost, ComposeRuntime.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}

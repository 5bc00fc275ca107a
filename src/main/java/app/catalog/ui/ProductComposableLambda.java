/*
 * Implements four two-argument Compose content lambdas in one class and picks each body from the
 * id fixed at construction. Each shared instance receives a Composer and an int of change flags.
 * It either emits its content or skips the whole group when the flags report no change and the
 * composer allows skipping. Ids 0 and 2 emit the same loading screen, so two distinct instances
 * render the same output.
 */
package app.catalog.ui;

import ha.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;

import li.yapp.sdk.core.presentation.view.composable.LoadingScreenKt;
import li.yapp.sdk.core.presentation.view.composable.LoadingScreenType;
import li.yapp.sdk.core.presentation.view.composable.theme.ValvaniaThemeKt;
import li.yapp.sdk.features.catalog.presentation.view.ComposableSingletons$YLProductDetailVerticalFragmentKt;
import li.yapp.sdk.features.catalog.presentation.view.ComposableSingletons$YLProductFragmentKt;

import ua.Function2;

import va.Lambda;

public final class ProductComposableLambda extends Lambda implements Function2 {
    /**
     * Id 3 reaches the default branch, so this instance renders ValvaniaTheme around the content
     * from ComposableSingletons$YLProductFragmentKt.
     */
    public static final ProductComposableLambda productLoader = new ProductComposableLambda(2, 3);
    /**
     * Id 2 renders the loading screen with a navigation bar, the same output as screenMode.
     */
    public static final ProductComposableLambda productScreen = new ProductComposableLambda(2, 2);
    /**
     * Id 0 renders the loading screen with a navigation bar.
     */
    public static final ProductComposableLambda screenMode = new ProductComposableLambda(2, 0);
    /**
     * Id 1 renders ValvaniaTheme around the content from the vertical product detail singletons.
     */
    public static final ProductComposableLambda screenModeTwo = new ProductComposableLambda(2, 1);
    public final int id;

    /**
     * Every shared instance passes arity 2, which matches the two arguments invoke reads.
     */
    public ProductComposableLambda(int arity, int id) {
        super(arity);
        this.id = id;
    }

    @Override // ua.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Ids 0 and 2 show the loading screen; id 1 and any other id, such as 3 for productLoader,
        // wrap a product fragment's content in ValvaniaTheme.
        switch (this.id) {
            case 0:
                Composer composerHost = (Composer) obj;
                // Masking with 11 keeps the change bits, and a result of 2 means nothing changed.
                // For example, flags 2 with a skipping composer jump to the group end, while flags
                // 3, or any composer that is not skipping, render the content.
                if ((((Number) obj2).intValue() & 11) != 2 || !((Composer) composerHost).getSkipping()) {
                    LoadingScreenKt.LoadingScreen(LoadingScreenType.ScreenWithNavigationBar, composerHost, 6);
                } else {
                    ((Composer) composerHost).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composerHost2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) != 2 || !((Composer) composerHost2).getSkipping()) {
                    ValvaniaThemeKt.ValvaniaTheme(null, ComposableSingletons$YLProductDetailVerticalFragmentKt.INSTANCE.getLambda_1$ValvaniaSDK_release(), composerHost2, 48, 1);
                } else {
                    ((Composer) composerHost2).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                Composer composerHost3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) != 2 || !((Composer) composerHost3).getSkipping()) {
                    LoadingScreenKt.LoadingScreen(LoadingScreenType.ScreenWithNavigationBar, composerHost3, 6);
                } else {
                    ((Composer) composerHost3).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composerHost4 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) != 2 || !((Composer) composerHost4).getSkipping()) {
                    ValvaniaThemeKt.ValvaniaTheme(null, ComposableSingletons$YLProductFragmentKt.INSTANCE.getLambda_1$ValvaniaSDK_release(), composerHost4, 48, 1);
                } else {
                    ((Composer) composerHost4).skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}

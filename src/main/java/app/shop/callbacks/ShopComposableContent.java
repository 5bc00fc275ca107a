/*
 * Holds two shared two-argument composable lambdas as static singletons. invoke treats its first
 * argument as the Composer and its second as the changed flags, returns early when composition may
 * be skipped, and otherwise draws the content for its kind.
 */
package app.shop.callbacks;

import li.yapp.sdk.core.presentation.view.composable.LoadingScreenKt;
import li.yapp.sdk.core.presentation.view.composable.LoadingScreenType;
import li.yapp.sdk.core.presentation.view.composable.theme.ValvaniaThemeKt;
import li.yapp.sdk.features.shop.presentation.view.ComposableSingletons$YLShopFragmentKt;

/**
 * Two shared composable bodies selected by kind: 0 draws a loading screen with navigation bar, any
 * other value wraps the shop fragment's content lambda in ValvaniaTheme.
 */
public final class ShopComposableContent extends va.n_2 implements ua.n_2 {
    /**
     * Kind 0 instance; arity 2 matches invoke's composer and changed arguments.
     */
    public static final ShopComposableContent loadingScreenContent = new ShopComposableContent(2, 0);
    /**
     * Kind 1 instance; any non-zero kind takes the default branch.
     */
    public static final ShopComposableContent themeContent = new ShopComposableContent(2, 1);
    public final int kind;

    public ShopComposableContent(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        switch (this.kind) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                // Skips the content when the composer allows it
                if ((((Number) changed).intValue() & 11) == 2) {
                    androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return ha.m_2.a;
                    }
                }
                // Draws the loading screen with navigation bar; the skipped path and the drawn
                // path return the same value.
                LoadingScreenKt.LoadingScreen(LoadingScreenType.ScreenWithNavigationBar, composer, 6);
                return ha.m_2.a;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                // Same skip test as kind 0. For example, changed 2 and changed 6 both mask to 2
                // and may skip, while changed 1 masks to 1 and always draws.
                if ((((Number) changed).intValue() & 11) == 2) {
                    androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return ha.m_2.a;
                    }
                }
                // The theme receives the shop fragment's stored lambda as its content, so this
                // branch draws whatever that lambda draws inside ValvaniaTheme.
                ValvaniaThemeKt.ValvaniaTheme(null, ComposableSingletons$YLShopFragmentKt.INSTANCE.getLambda_1$ValvaniaSDK_release(), composer, 48, 1);
                return ha.m_2.a;
            }
        }
    }
}

/*
 * Two fixed composable lambdas chosen by kind. LOADING_SCREEN (kind 0) draws a loading screen with
 * a navigation bar. VALVANIA_THEME (kind 1) passes a composable singleton lambda into
 * ValvaniaTheme. Both take the Composer and the changed bitmask and return the unit value.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;

import ha.m_2;

import li.yapp.sdk.core.presentation.view.composable.LoadingScreenKt;
import li.yapp.sdk.core.presentation.view.composable.LoadingScreenType;
import li.yapp.sdk.core.presentation.view.composable.theme.ValvaniaThemeKt;
import li.yapp.sdk.features.animationlayout.presentation.view.ComposableSingletons$YLHomeFragmentKt;

public final class LoadingScreenComposable extends va.n_2 implements ua.n_2 {
    public final int kind;

    public static final LoadingScreenComposable LOADING_SCREEN =
            new LoadingScreenComposable(2, 0);
    public static final LoadingScreenComposable VALVANIA_THEME =
            new LoadingScreenComposable(2, 1);

    public LoadingScreenComposable(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object o, Object changed) {
        Composer composer = (Composer) o;
        Composer activeComposer;
        switch (kind) {
            // Example for the skip test: changed = 2 gives 2 & 11 = 2 and may skip, while changed
            // = 3 gives 3 and always draws.
            case 0:
                // Skip recomposition when nothing changed and the composer allows skipping.
                if ((((Number) changed).intValue() & 0b1011) == 2 && (activeComposer = (Composer) composer).getSkipping()) {
                    activeComposer.skipToGroupEnd();
                } else {
                    LoadingScreenKt.LoadingScreen(LoadingScreenType.ScreenWithNavigationBar, composer, 6);
                }
                return m_2.a;

            default:
                // Same skip test as kind 0.
                if ((((Number) changed).intValue() & 0b1011) == 2 && (activeComposer = (Composer) composer).getSkipping()) {
                    activeComposer.skipToGroupEnd();
                } else {
                    // Passes null and the first composable singleton lambda to ValvaniaTheme.
                    ValvaniaThemeKt.ValvaniaTheme(null, ComposableSingletons$YLHomeFragmentKt.INSTANCE.getLambda_1$ValvaniaSDK_release(), composer, 48, 1);
                }
                return m_2.a;
        }
    }
}

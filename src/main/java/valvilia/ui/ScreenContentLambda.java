/*
 * Two shared composable bodies that each take a Composer and an int of change flags. Variant 0
 * shows a loading screen with a navigation bar, and any other variant draws the list fragment's
 * content inside ValvaniaTheme. Both instances are static, so every caller shares the same two
 * objects.
 */
package valvilia.ui;

import li.yapp.sdk.core.presentation.view.composable.LoadingScreenKt;
import li.yapp.sdk.core.presentation.view.composable.LoadingScreenType;
import li.yapp.sdk.core.presentation.view.composable.theme.ValvaniaThemeKt;
import li.yapp.sdk.features.valvilia.presentation.view.ComposableSingletons$YLValviLiaListFragmentKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;
import ha.Unit;
import ua.Function2;
import va.Lambda;

public final class ScreenContentLambda extends Lambda implements Function2 {

    /**
     * Arity 2 matches the Composer and flags arguments, and variant 0 selects the loading screen.
     */
    public static final ScreenContentLambda LOADING_SCREEN = new ScreenContentLambda(2, 0);

    /**
     * Variant 1 falls to the default branch and so draws the themed content.
     */
    public static final ScreenContentLambda THEMED_CONTENT = new ScreenContentLambda(2, 1);

    public final int variant;

    public ScreenContentLambda(int arity, int variant) {
        this.variant = variant;
        super(arity);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                Composer composerImpl;
                // Skip when the composition can be skipped
                if ((((Number) obj2).intValue() & 11) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    LoadingScreenKt.LoadingScreen(LoadingScreenType.ScreenWithNavigationBar, composer, 6);
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                Composer composerImpl2;
                // This is the same test as in the loading branch. Flags of 2 give 2 & 11 = 2, so
                // the body is skipped when the composer reports skipping, while flags of 3 give 3
                // and always run the body.
                if ((((Number) obj2).intValue() & 11) == 2 && (composerImpl2 = (Composer) composer2).getSkipping()) {
                    composerImpl2.skipToGroupEnd();
                } else {
                    // The content lambda is read from
                    // ComposableSingletons$YLValviLiaListFragmentKt.INSTANCE each time this body
                    // runs.
                    ValvaniaThemeKt.ValvaniaTheme(null, ComposableSingletons$YLValviLiaListFragmentKt.INSTANCE.getLambda_1$ValvaniaSDK_release(), composer2, 48, 1);
                }
                return Unit.INSTANCE;
        }
    }
}

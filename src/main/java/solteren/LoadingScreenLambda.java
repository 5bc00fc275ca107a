/*
 * Four stateless two-argument composable bodies, held as singletons and told apart by index.
 * Indices 0 and 2 both draw LoadingScreen with the ScreenWithNavigationBar type; index 1 wraps
 * YLBookDetailFragment's first composable singleton in ValvaniaTheme, and index 3 or any other
 * value does the same with YLBookFragment's.
 */
package solteren;

import li.yapp.sdk.core.presentation.view.composable.LoadingScreenKt;
import li.yapp.sdk.core.presentation.view.composable.LoadingScreenType;
import li.yapp.sdk.core.presentation.view.composable.theme.ValvaniaThemeKt;
import li.yapp.sdk.features.ebook.presentation.view.ComposableSingletons$YLBookDetailFragmentKt;
import li.yapp.sdk.features.ebook.presentation.view.ComposableSingletons$YLBookFragmentKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;

import ha.Unit;

import ua.Function2;

import va.Lambda;

public final class LoadingScreenLambda extends Lambda implements Function2 {
    /**
     * Each singleton passes arity 2, matching Function2, so its index alone picks the branch in
     * invoke.
     */
    public static final LoadingScreenLambda loadingWithNav = new LoadingScreenLambda(2, 0);
    public static final LoadingScreenLambda themeDetail = new LoadingScreenLambda(2, 1);
    /**
     * Index 2 repeats the index 0 branch, so this also draws the navigation-bar loading screen.
     */
    public static final LoadingScreenLambda loadingPlain = new LoadingScreenLambda(2, 2);
    public static final LoadingScreenLambda themeBook = new LoadingScreenLambda(2, 3);
    public final int index;

    /**
     * i is the arity handed to Lambda; i10 selects the branch in invoke.
     */
    public LoadingScreenLambda(int i, int i10) {
        super(i);
        this.index = i10;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int iIntValue;
        Composer composerImpl;
        switch (this.index) {
            case 0:
                Composer composer = (Composer) obj;
                iIntValue = ((Number) obj2).intValue();
                // When the flags masked by 11 (binary 1011) equal 2 and the composer reports
                // skipping, the group is skipped instead of redrawn. Example: flags 6 give 6&11 =
                // 2, so skipping is allowed; flags 3 give 3, so the screen is drawn.
                if ((iIntValue & 11) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    LoadingScreenKt.LoadingScreen(LoadingScreenType.ScreenWithNavigationBar, composer, 6);
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                iIntValue = ((Number) obj2).intValue();
                if ((iIntValue & 11) == 2 && (composerImpl = (Composer) composer2).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    // The content passed to ValvaniaTheme is the detail fragment's singleton;
                    // index 3 uses the book fragment's instead.
                    ValvaniaThemeKt.ValvaniaTheme(null, ComposableSingletons$YLBookDetailFragmentKt.INSTANCE.getLambda_1$ValvaniaSDK_release(), composer2, 48, 1);
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                iIntValue = ((Number) obj2).intValue();
                if ((iIntValue & 11) == 2 && (composerImpl = (Composer) composer3).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    LoadingScreenKt.LoadingScreen(LoadingScreenType.ScreenWithNavigationBar, composer3, 6);
                }
                return Unit.INSTANCE;
            default:
                Composer composer4 = (Composer) obj;
                iIntValue = ((Number) obj2).intValue();
                if ((iIntValue & 11) == 2 && (composerImpl = (Composer) composer4).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    ValvaniaThemeKt.ValvaniaTheme(null, ComposableSingletons$YLBookFragmentKt.INSTANCE.getLambda_1$ValvaniaSDK_release(), composer4, 48, 1);
                }
                return Unit.INSTANCE;
        }
    }
}

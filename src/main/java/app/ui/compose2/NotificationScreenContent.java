/*
 * Supplies two composable content lambdas, each taking a Composer and a change-flag integer: one
 * draws the loading screen with a navigation bar, the other wraps the notification screen's shared
 * composable lambda in the Valvania theme. Both run the same skip check before drawing and return
 * Unit.
 */
package app.ui.compose2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.core.presentation.view.composable.LoadingScreenKt;
import li.yapp.sdk.core.presentation.view.composable.LoadingScreenType;
import li.yapp.sdk.core.presentation.view.composable.theme.ValvaniaThemeKt;
import li.yapp.sdk.features.notification.presentation.view.ComposableSingletons$YLNotificationFragmentKt;

public final class NotificationScreenContent extends Lambda implements Function2 {
    /**
     * Arity 2 matches the two parameters of invoke; variant 0 selects the loading-screen branch.
     */
    public static final NotificationScreenContent loadingScreenLambda = new NotificationScreenContent(2, 0);
    /**
     * Variant 1 falls to the default branch, as would any variant other than 0.
     */
    public static final NotificationScreenContent themeLambda = new NotificationScreenContent(2, 1);
    public final int variant;

    public NotificationScreenContent(int i, int i2) {
        super(i);
        this.variant = i2;
    }

    @Override // Function2
    public final Object invoke(Object ch, Object anyInt) {
        Object composerObject = ch;
        int intValue = ((Number) anyInt).intValue();
        int i = this.variant;
        Object unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                Composer ch0 = (Composer) composerObject;
                // Drawing is skipped only when the masked flags equal 2 and the composer reports
                // skipping; e.g. flags 2 give 2 & 11 = 2 and may skip, while flags 0 or 1 give 0
                // or 1 and always draw.
                if ((intValue & 11) == 2) {
                    ComposerImpl composer = (ComposerImpl) ch0;
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return unit;
                    }
                }
                LoadingScreenKt.LoadingScreen(LoadingScreenType.ScreenWithNavigationBar, ch0, 6);
                return unit;
            default:
                Composer ch1 = (Composer) composerObject;
                if ((intValue & 11) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) ch1;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                ValvaniaThemeKt.ValvaniaTheme(null, ComposableSingletons$YLNotificationFragmentKt.INSTANCE.getLambda_1$ValvaniaSDK_release(), ch1, 48, 1);
                return unit;
        }
    }
}

/*
 * Supplies Compose content as two-argument lambdas that take the composer and its changed flags.
 * Variant 0 draws the loading screen with a navigation bar. Any other variant wraps a lambda taken
 * from the coupon fragment's composable singletons in ValvaniaTheme. The two static instances
 * cover both variants, so callers can share them without building new lambdas.
 */
package app.coupon.listeners;

import li.yapp.sdk.core.presentation.view.composable.LoadingScreenKt;
import li.yapp.sdk.core.presentation.view.composable.LoadingScreenType;
import li.yapp.sdk.core.presentation.view.composable.theme.ValvaniaThemeKt;
import li.yapp.sdk.features.coupon.presentation.view.ComposableSingletons$YLCouponFragmentKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class CouponComposables extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    /**
     * Both singletons pass arity 2, matching the Function2 parameters of invoke.
     */
    public static final CouponComposables loadingContent = new CouponComposables(2, 0);
    public static final CouponComposables themeContent = new CouponComposables(2, 1);
    /** 0 draws the loading screen, any other value the themed coupon content. */
    public final int variant;

    /**
     * The first argument goes to Lambda as the arity, and the second picks the content.
     */
    public CouponComposables(int i, int variant) {
        super(i);
        this.variant = variant;
    }

    @Override
    public final Unit invoke(Composer composer, Integer num) {
        switch (variant) {
            case 0:
                Composer composer2 = composer;
                // When the masked changed flags equal 2 and the composer reports it may skip,
                // nothing is emitted and skipToGroupEnd keeps the composer's groups in step. In
                // every other case the content is drawn.
                if ((((Number) num).intValue() & 11) != 2 || !((Composer) composer2).getSkipping()) {
                    LoadingScreenKt.LoadingScreen(LoadingScreenType.ScreenWithNavigationBar, composer2, 6);
                } else {
                    ((Composer) composer2).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                // This branch reuses the composer local declared in case 0, which is why it is
                // assigned here and not declared again.
                composer2 = composer;
                if ((((Number) num).intValue() & 11) != 2 || !((Composer) composer2).getSkipping()) {
                    ValvaniaThemeKt.ValvaniaTheme(null, ComposableSingletons$YLCouponFragmentKt.INSTANCE.getLambda_1$ValvaniaSDK_release(), composer2, 48, 1);
                } else {
                    ((Composer) composer2).skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}

package app.preview.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.features.webview.presentation.composable.WebViewTabBarKt;

/**
 * Restart lambda for WebViewTabBar. It keeps every argument of the call so Compose can run it
 * again with identical inputs.
 */
public final class WebViewTabBarPreview extends Lambda implements Function2 {
    public final boolean canGoBack;
    public final boolean canGoForward;
    public final int changedBits;
    public final int changedBits1;
    public final boolean isClosable;
    public final boolean isLoading;
    public final Modifier modifier;
    public final Function0 onBack;
    public final Function0 onClose;
    public final Function0 onForward;
    public final Function0 onReload;

    /**
     * Parameters follow WebViewTabBar's order, with each flag after its callback: canGoBack after
     * onBack, canGoForward after onForward, isLoading after onReload, isClosable after onClose.
     */
    public WebViewTabBarPreview(Modifier modifier, Function0 function0, boolean z, Function0 function02, boolean z2, Function0 function03, boolean z3, Function0 function04, boolean z4, int i, int i2) {
        super(2);
        this.modifier = modifier;
        this.onBack = function0;
        this.canGoBack = z;
        this.onForward = function02;
        this.canGoForward = z2;
        this.onReload = function03;
        this.isLoading = z3;
        this.onClose = function04;
        this.isClosable = z4;
        this.changedBits = i;
        this.changedBits1 = i2;
    }

    @Override
    public final Object invoke(Object h, Object obj) {
        Composer composer = (Composer) h;
        ((Number) obj).intValue();
        // Only the first flags word gets bit 0 set; changedBits1 is passed through unchanged.
        WebViewTabBarKt.WebViewTabBar(this.modifier, this.onBack, this.canGoBack, this.onForward, this.canGoForward, this.onReload, this.isLoading, this.onClose, this.isClosable, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.changedBits1);
        return Unit.INSTANCE;
    }
}

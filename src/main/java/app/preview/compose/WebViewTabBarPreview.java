/*
 * Captures every argument of one WebViewTabBar call and replays it whenever invoked with a new
 * Composer, returning Unit, so the call can run again with the same inputs.
 */
package app.preview.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.features.webview.presentation.composable.WebViewTabBarKt;

public final class WebViewTabBarPreview extends Lambda implements Function2 {
    public final boolean canGoBack;
    public final boolean canGoForward;
    /**
     * Passed through updateChangedFlags with the lowest bit set, e.g. 4 becomes 5 and 5 stays 5.
     */
    public final int changedBits;
    /**
     * Second flags word, passed on unchanged.
     */
    public final int changedBits1;
    public final boolean isClosable;
    public final boolean isLoading;
    public final Modifier modifier;
    public final Function0 onBack;
    public final Function0 onClose;
    public final Function0 onForward;
    public final Function0 onReload;

    public WebViewTabBarPreview(Modifier modifier, Function0 onBack, boolean canGoBack, Function0 onForward, boolean canGoForward, Function0 onReload, boolean isLoading, Function0 onClose, boolean isClosable, int changedBits, int changedBits1) {
        super(2);
        this.modifier = modifier;
        this.onBack = onBack;
        this.canGoBack = canGoBack;
        this.onForward = onForward;
        this.canGoForward = canGoForward;
        this.onReload = onReload;
        this.isLoading = isLoading;
        this.onClose = onClose;
        this.isClosable = isClosable;
        this.changedBits = changedBits;
        this.changedBits1 = changedBits1;
    }

    @Override
    public final Object invoke(Object h, Object obj) {
        Composer composer = (Composer) h;
        ((Number) obj).intValue();
        // Arguments keep the order of the constructor parameters, with the Composer placed after
        // isClosable and before the two flag words.
        WebViewTabBarKt.WebViewTabBar(this.modifier, this.onBack, this.canGoBack, this.onForward, this.canGoForward, this.onReload, this.isLoading, this.onClose, this.isClosable, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.changedBits1);
        return Unit.INSTANCE;
    }
}

/*
 * Compose content for an AnimatedVisibility block that draws a LoadingIndicator of custom size 32.
 * It holds no state, so a single shared instance serves every use.
 */
package app.video.compose;

import D0.q_2;

import androidx.compose.animation.AnimatedVisibilityScope;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.core.presentation.view.composable.LoadingIndicatorKt;
import li.yapp.sdk.core.presentation.view.composable.LoadingIndicatorSize;

public final class LoadingIndicatorContent extends Lambda implements Function3 {

    public static final LoadingIndicatorContent INSTANCE = new LoadingIndicatorContent(3);

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        AnimatedVisibilityScope scope = (AnimatedVisibilityScope) obj;
        Composer composer = (Composer) obj2;
        ((Number) obj3).intValue();
        // Fails at once if the AnimatedVisibility receiver is null.
        Intrinsics.checkNotNullParameter(scope, "$this$AnimatedVisibility");
        // The composer from the caller is passed on, so the indicator is drawn in the current
        // composition with a custom size of 32.
        LoadingIndicatorKt.LoadingIndicator_cf5BqRc(null, null, q_2.g, new LoadingIndicatorSize.Custom(32, null), composer, 384, 3);
        return Unit.INSTANCE;
    }

    public LoadingIndicatorContent(int arity) {
        super(arity);
    }
}

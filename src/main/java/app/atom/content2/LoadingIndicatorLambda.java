/*
 * Supplies the content for an AnimatedVisibility block: a loading indicator with a custom size of
 * 36 and otherwise fixed arguments. It captures nothing, so one shared instance serves every
 * caller.
 */
package app.atom.content2;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.core.presentation.view.composable.LoadingIndicatorKt;
import li.yapp.sdk.core.presentation.view.composable.LoadingIndicatorSize;

public final class LoadingIndicatorLambda extends Lambda implements Function3 {
    /**
     * Shared singleton; creating more instances would give the same output.
     */
    public static final LoadingIndicatorLambda INSTANCE = new LoadingIndicatorLambda(3);

    public LoadingIndicatorLambda(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        AnimatedVisibilityScope scope = (AnimatedVisibilityScope) p1;
        Composer composer = (Composer) p2;
        ((Number) p3).intValue();
        // The receiver scope must be non-null, but nothing else reads it.
        Intrinsics.checkNotNullParameter(scope, "$this$AnimatedVisibility");
        LoadingIndicatorKt.LoadingIndicator_cf5BqRc(null, null, D0.q_2.g, new LoadingIndicatorSize.Custom(36, null), composer, 384, 3);
        return Unit.INSTANCE;
    }
}

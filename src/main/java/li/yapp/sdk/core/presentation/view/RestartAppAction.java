/*
 * Function object that, when invoked, restarts the app through YLRouter using the stored
 * YLRootFragment's activity, then returns Unit.
 */
package li.yapp.sdk.core.presentation.view;

import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.config.YLRouter;

public final class RestartAppAction extends Lambda implements Function0 {

    public final YLRootFragment fragment;

    public RestartAppAction(YLRootFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        YLRouter.Companion companion = YLRouter.Companion;
        // requireActivity throws IllegalStateException when the fragment is not attached, so
        // invoking this after detach fails instead of restarting the app.
        FragmentActivity componentActivityRequireActivity = fragment.requireActivity();
        companion.restartApp(componentActivityRequireActivity);
        return Unit.INSTANCE;
    }
}

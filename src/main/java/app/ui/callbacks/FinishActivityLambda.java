/*
 * Zero-argument callback that finishes the activity hosting the given AR fragment.
 */
package app.ui.callbacks;

import kotlin.Unit;

import li.yapp.sdk.features.ar.presentation.view.YLARCoreBaseFragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FinishActivityLambda extends Lambda implements Function0 {
    public final YLARCoreBaseFragment receiver;

    public FinishActivityLambda(YLARCoreBaseFragment yLARCoreBaseFragment) {
        super(0);
        this.receiver = yLARCoreBaseFragment;
    }

    @Override
    public final Object invoke() {
        // requireActivity throws IllegalStateException if the fragment is detached, so unlike the
        // null-checked variant this callback fails loudly.
        this.receiver.requireActivity().finish();
        return Unit.INSTANCE;
    }
}

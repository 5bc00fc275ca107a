/*
 * Zero-argument callback that closes the activity hosting an AR base fragment. Both kind branches
 * run the same steps, so the kind value changes nothing that can be observed.
 */
package app.ui.callbacks;

import android.app.Activity;

import kotlin.Unit;

import li.yapp.sdk.features.ar.presentation.view.YLARCoreBaseFragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FinishActivityAction extends Lambda implements Function0 {
    public final int kind; public final YLARCoreBaseFragment receiver;

    public FinishActivityAction(YLARCoreBaseFragment yLARCoreBaseFragment, int kind) {
        super(0);
        this.kind = kind;
        this.receiver = yLARCoreBaseFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                Activity activity = this.receiver.getActivity();
                // getActivity returns null while the fragment is detached; the finish is then
                // skipped, and the callback still returns Unit without an error.
                if (activity != null) {
                    activity.finish();
                }
                return Unit.INSTANCE;
            }
            default: {
                Activity activity = this.receiver.getActivity();
                if (activity != null) {
                    activity.finish();
                }
                return Unit.INSTANCE;
            }
        }
    }
}

/*
 * Zero-argument callback on the augmented-image fragment whose kind selects one of three jobs.
 * Kind 0 reads the required request URL from the fragment arguments. Kind 1 finishes the host
 * activity. Any other kind passes the fragment's default view-model creation extras, together with
 * a ViewModelFactoryLambda, to y0_2.b and returns its result.
 */
package app.ui.callbacks;

import android.app.Activity;
import android.os.BaseBundle;

import kotlin.Unit;

import li.yapp.sdk.features.ar.presentation.view.YLARCoreAugmentedImageFragment;

import s6.y0_2;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FragmentInvoker extends Lambda implements Function0 {
    public final int kind; public final YLARCoreAugmentedImageFragment receiver;

    public FragmentInvoker(YLARCoreAugmentedImageFragment yLARCoreAugmentedImageFragment, int kind) {
        super(0);
        this.kind = kind;
        this.receiver = yLARCoreAugmentedImageFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                BaseBundle arguments = this.receiver.getArguments();
                // Missing arguments and a missing key both give null here.
                String string = arguments != null ? arguments.getString("BUNDLE_REQUEST_URL") : null;
                // Callers get either a non-null URL or an IllegalArgumentException, never null.
                if (string != null) {
                    return string;
                }
                throw new IllegalArgumentException("requestUrlが設定されていません");
            }
            case 1: {
                Activity activity = this.receiver.getActivity();
                // Finishing is skipped while the fragment is detached.
                if (activity != null) {
                    activity.finish();
                }
                return Unit.INSTANCE;
            }
            default: {
                YLARCoreAugmentedImageFragment yLARCoreAugmentedImageFragment = this.receiver;
                CreationExtras defaultViewModelCreationExtras = yLARCoreAugmentedImageFragment.getDefaultViewModelCreationExtras();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "<get-defaultViewModelCreationExtras>(...)");
                // The lambda holds only the fragment reference, so the request URL is read when
                // the factory lambda runs, not at this point.
                return y0_2.b(defaultViewModelCreationExtras, new ViewModelFactoryLambda(yLARCoreAugmentedImageFragment));
            }
        }
    }
}

/*
 * Builds the CreationExtras for the review dialog's view model. It reads the trigger type from the
 * fragment arguments and adds a creation callback that hands that type to the assisted factory.
 */
package li.yapp.sdk.core.presentation.view;

import android.os.Bundle;

import androidx.lifecycle.viewmodel.CreationExtras;

import dagger.hilt.android.lifecycle.HiltViewModelExtensions;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.core.domain.entity.ReviewTrigger;

public final class ReviewViewModelProvider extends Lambda implements Function0 {

    public final ValvaniaReviewDialogFragment fragment;

    public ReviewViewModelProvider(ValvaniaReviewDialogFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        Bundle arguments = this.fragment.getArguments();

        // Missing arguments, a missing key, or a value of another type all fall back to
        // ReviewTrigger.Type.NOTHING instead of failing.
        Object obj = arguments != null ? arguments.getSerializable("usedTriggerTypeName") : null;
        ReviewTrigger.Type type = obj instanceof ReviewTrigger.Type ? (ReviewTrigger.Type) obj : null;

        if (type == null) {
            type = ReviewTrigger.Type.NOTHING;
        }

        // The fragment's default extras are kept, and the callback is added on top of them.
        CreationExtras defaultViewModelCreationExtras
                = this.fragment.getDefaultViewModelCreationExtras();

        return HiltViewModelExtensions.withCreationCallback(defaultViewModelCreationExtras, new ReviewViewModelCreator(type));
    }
}

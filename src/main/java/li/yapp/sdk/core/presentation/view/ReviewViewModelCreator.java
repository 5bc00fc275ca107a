/*
 * Callback given to Hilt creation extras. When passed the view model's assisted factory, it
 * creates ValvaniaReviewDialogViewModel with the ReviewTrigger.Type captured at construction.
 */
package li.yapp.sdk.core.presentation.view;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.core.domain.entity.ReviewTrigger;
import li.yapp.sdk.core.presentation.viewmodel.ValvaniaReviewDialogViewModel;

public final class ReviewViewModelCreator extends Lambda implements Function1 {
    public final /* synthetic */ ReviewTrigger.Type $type;

    public ReviewViewModelCreator(ReviewTrigger.Type type) {
        super(1);
        this.$type = type;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be the assisted factory, or this cast throws ClassCastException.
        ValvaniaReviewDialogViewModel.ViewModelAssistedFactory factory = (ValvaniaReviewDialogViewModel.ViewModelAssistedFactory) obj;
        return factory.create(this.$type);
    }
}

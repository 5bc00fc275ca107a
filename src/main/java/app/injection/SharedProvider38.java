package app.injection;

import li.yapp.sdk.core.domain.entity.ReviewTrigger;
import li.yapp.sdk.core.presentation.viewmodel.ValvaniaReviewDialogViewModel;

/**
 * Assisted factory of ValvaniaReviewDialogViewModel: the dialog gives the trigger type, the app
 * component the rest.
 */
public final class SharedProvider38 implements ValvaniaReviewDialogViewModel.ViewModelAssistedFactory {
    public final ViewModelProviderFactory factory;

    public SharedProvider38(ViewModelProviderFactory factory) {
        this.factory = factory;
    }

    @Override
    public ValvaniaReviewDialogViewModel create(ReviewTrigger.Type triggerType) {
        return new ValvaniaReviewDialogViewModel(triggerType, AppComponent.reviewUseCase(factory.appComponent));
    }
}

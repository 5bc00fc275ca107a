package li.yapp.sdk.core.presentation.view;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point through which the fragment component injects ValvaniaReviewDialogFragment.
 */
@GeneratedEntryPoint
public interface ValvaniaReviewDialogFragment_GeneratedInjector {
    void injectValvaniaReviewDialogFragment(ValvaniaReviewDialogFragment valvaniaReviewDialogFragment);
}

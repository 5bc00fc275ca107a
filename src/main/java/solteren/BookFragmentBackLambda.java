/*
 * No-argument callback that sends a back press to the activity hosting a YLBookFragment and
 * returns Unit.
 */
package solteren;

import li.yapp.sdk.features.ebook.presentation.view.YLBookFragment;

import androidx.fragment.app.FragmentActivity;
import androidx.activity.OnBackPressedDispatcher;

import ha.Unit;

import ua.Function0;

import va.Lambda;

public final class BookFragmentBackLambda extends Lambda implements Function0 {
    /**
     * Fragment whose host activity receives the back press.
     */
    public final YLBookFragment fragment;

    public BookFragmentBackLambda(YLBookFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        FragmentActivity activityRequireActivity = this.fragment.getActivity();
        // A detached fragment has no activity; the back press is then skipped and Unit is still
        // returned.
        if (activityRequireActivity != null) {
            OnBackPressedDispatcher onBackPressedDispatcher = activityRequireActivity.getOnBackPressedDispatcher();
            if (onBackPressedDispatcher != null) {
                onBackPressedDispatcher.onBackPressed();
            }
        }
        return Unit.INSTANCE;
    }
}

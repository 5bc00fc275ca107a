/*
 * Forwards a back press to the hosting activity's OnBackPressedDispatcher when invoked as a
 * no-argument function, so the list fragment can trigger the same back handling as the system back
 * key.
 */
package valvilia.ui;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;

import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaListFragment;

import ha.Unit;
import ua.Function0;
import va.Lambda;

public final class BackPressedCallback extends Lambda implements Function0 {
    public final YLValviLiaListFragment fragment;

    public BackPressedCallback(YLValviLiaListFragment yLValviLiaListFragment) {
        super(0);
        this.fragment = yLValviLiaListFragment;
    }

    @Override
    public Object invoke() {
        // getActivity is null once the fragment is detached; the call then does nothing and still
        // returns Unit.
        ComponentActivity activity = this.fragment.getActivity();
        if (activity != null) {
            OnBackPressedDispatcher onBackPressedDispatcher = activity.getOnBackPressedDispatcher();
            if (onBackPressedDispatcher != null) {
                onBackPressedDispatcher.onBackPressed();
            }
        }
        return Unit.INSTANCE;
    }
}

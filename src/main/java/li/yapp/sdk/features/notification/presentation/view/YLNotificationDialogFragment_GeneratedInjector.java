/*
 * Hilt_YLNotificationDialogFragment.inject casts the fragment's generated component to this
 * interface and calls it once per fragment.
 */
package li.yapp.sdk.features.notification.presentation.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point that injects YLNotificationDialogFragment.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface YLNotificationDialogFragment_GeneratedInjector {
    /**
     * Fills the dialog fragment's injected members from its FragmentComponent.
     */
    void injectYLNotificationDialogFragment(YLNotificationDialogFragment fragment);
}

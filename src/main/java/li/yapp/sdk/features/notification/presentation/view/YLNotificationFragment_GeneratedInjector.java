/*
 * Hilt_YLNotificationFragment.inject casts the fragment's generated component to this interface
 * and calls it once per fragment.
 */
package li.yapp.sdk.features.notification.presentation.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point that injects YLNotificationFragment.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface YLNotificationFragment_GeneratedInjector {
    /**
     * Fills the list fragment's injected members from its FragmentComponent.
     */
    void injectYLNotificationFragment(YLNotificationFragment fragment);
}

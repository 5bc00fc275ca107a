/*
 * Supplies, on each invoke, a new notification dialog view-model factory built from the item the
 * dialog fragment holds, read through the fragment's accessor at call time rather than when this
 * provider is created.
 */
package app.ui.compose2;

import li.yapp.sdk.features.notification.presentation.view.YLNotificationDialogFragment;
import li.yapp.sdk.features.notification.presentation.viewmodel.YLNotificationDialogViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NotificationViewModelFactoryProvider extends Lambda implements Function0 {
    public final YLNotificationDialogFragment fragment;
    public NotificationViewModelFactoryProvider(YLNotificationDialogFragment notificationDialogFragment) {
        super(0);
        this.fragment = notificationDialogFragment;
    }

    @Override // Function0
    public final Object invoke() {
        return new YLNotificationDialogViewModel.Factory(YLNotificationDialogFragment._access$getNotificationItem(fragment));
    }
}

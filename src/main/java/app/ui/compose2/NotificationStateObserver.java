/*
 * Reacts to each dialog view-model state by acting on the notification dialog fragment: a cancel
 * state cancels the dialog, and an open-link state follows the item's link and then dismisses the
 * dialog. A null state and any other value leave the fragment untouched, and every call returns
 * Unit.
 */
package app.ui.compose2;

import android.app.Dialog;
import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.core.presentation.legacy.YLRedirectConfig;
import li.yapp.sdk.features.notification.presentation.view.YLNotificationDialogFragment;
import li.yapp.sdk.features.notification.presentation.viewmodel.YLNotificationDialogViewModel;
import li.yapp.sdk.model.gson.YLLink;

public final class NotificationStateObserver extends Lambda implements Function1 {
    public final YLNotificationDialogFragment fragment;
    public NotificationStateObserver(YLNotificationDialogFragment notificationDialogFragment) {
        super(1);
        this.fragment = notificationDialogFragment;
    }

    @Override // Function1
    public final Object invoke(Object state) {
        YLNotificationDialogViewModel.State dialogState = (YLNotificationDialogViewModel.State) state;
        YLNotificationDialogFragment notificationDialogFragment = this.fragment;
        if (dialogState != null) {
            switch (dialogState) {
                case Cancel:
                    Dialog dialog = notificationDialogFragment.getDialog();
                    if (dialog != null) {
                        dialog.cancel();
                    }
                    break;
                case OpenLink:
                    Context context = notificationDialogFragment.getContext();
                    // Without a context no redirect is attempted and the dialog is not dismissed
                    // here.
                    if (context != null) {
                        YLLink link = notificationDialogFragment.getViewModel().getNotificationItem().getLink();
                        // A link that cannot load a URL skips the push-detail event and the
                        // redirect but still dismisses the dialog.
                        if (link.canLoadUrl()) {
                            // The push-detail event is sent first, with the same item whose link
                            // is then redirected through a config built from the context.
                            YLNotificationDialogFragment._access$sendEventPushDetail(notificationDialogFragment, notificationDialogFragment.getViewModel().getNotificationItem());
                            YLRedirectConfig.Companion.from(context).fakeEntry(link).redirect();
                        }
                        notificationDialogFragment.dismiss();
                    }
                    break;
            }
        }
        return Unit.INSTANCE;
    }
}

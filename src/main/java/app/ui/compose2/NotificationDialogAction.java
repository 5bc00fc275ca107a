/*
 * Groups three zero-argument actions on a notification dialog fragment, picked by the variant set
 * at construction: decoding the notification item stored as JSON in the fragment arguments,
 * widening the dialog window, and forwarding a close click to the view model. Each invoke reads
 * the fragment's current state and keeps nothing between calls.
 */
package app.ui.compose2;

import android.app.Dialog;
import android.os.BaseBundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import java.security.InvalidParameterException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.core.util.YLGsonUtil;
import li.yapp.sdk.features.notification.domain.entity.NotificationItem;
import li.yapp.sdk.features.notification.presentation.view.YLNotificationDialogFragment;

public final class NotificationDialogAction extends Lambda implements Function0 {
    /**
     * Selects the branch of invoke: 0 decodes the item, 1 sizes the window, and any other value
     * handles the close button.
     */
    public final int variant;
    public final YLNotificationDialogFragment fragment;
    public NotificationDialogAction(YLNotificationDialogFragment notificationDialogFragment, int variant) {
        super(0);
        this.variant = variant;
        this.fragment = notificationDialogFragment;
    }

    @Override // Function0
    public final Object invoke() {
        int variant = this.variant;

        switch (variant) {
            case 0:
                YLNotificationDialogFragment dialogFragment = this.fragment;
                BaseBundle arguments = dialogFragment.getArguments();
                NotificationItem notificationItem = null;
                // A missing arguments bundle and a missing "entry" key both leave the item null,
                // which ends in the exception below.
                String entryJson = arguments != null ? arguments.getString("entry") : null;
                if (entryJson != null) {
                    Gson gson = YLGsonUtil.gson();
                    // A Gson instance is parsed through GsonInstrumentation.fromJson; the plain
                    // fromJson call is taken only when the instance is not a Gson.
                    notificationItem = (NotificationItem) (!(gson instanceof Gson) ? gson.fromJson(entryJson, NotificationItem.class) : GsonInstrumentation.fromJson(gson, entryJson, NotificationItem.class));
                }
                if (notificationItem != null) {
                    return notificationItem;
                }
                // Reached when there is no stored JSON or it parses to null, e.g. the literal text
                // null, so callers never receive a null item.
                throw new InvalidParameterException();

            case 1:
                DialogFragment fragment2 = this.fragment;
                WindowManager.LayoutParams params = null;
                Dialog window2 = fragment2.getDialog();
                final Window window = window2 != null ? window2.getWindow() : null;
                if (window != null) {
                    Dialog dialog = fragment2.getDialog();
                    Window dialogWindow = dialog != null ? dialog.getWindow() : null;

                    // Stretch the dialog to the full screen width
                    WindowManager.LayoutParams attr = dialogWindow != null ? dialogWindow.getAttributes() : null;
                    if(attr != null) {
                        attr.width = WindowManager.LayoutParams.MATCH_PARENT;
                        params = attr;
                    }
                    window.setAttributes(params);
                }
                return Unit.INSTANCE;
            default:
                fragment.getViewModel().onClickCloseButton();
                return Unit.INSTANCE;
        }
    }
    }

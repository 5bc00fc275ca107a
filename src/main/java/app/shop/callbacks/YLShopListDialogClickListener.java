/*
 * Click handler for YLShopListDialog with two modes, chosen by kind. Kind 0 serves shop rows: it
 * reads the CheckinShopData that CheckinShopAdapter stored in the clicked view's tag, sends the
 * GPS check-in analytics event and shows the check-in complete dialog with the shop's title and
 * transition URL, then dismisses the list. Any other kind is the cancel action and only dismisses
 * the dialog.
 */
package app.shop.callbacks;

import android.view.View;

import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import li.yapp.sdk.R;
import li.yapp.sdk.analytics.AnalyticsManager;
import li.yapp.sdk.features.shop.domain.entity.CheckinShopData;
import li.yapp.sdk.features.shop.presentation.view.YLCheckinDialog;
import li.yapp.sdk.features.shop.presentation.view.YLShopListDialog;

public final class YLShopListDialogClickListener implements View.OnClickListener {
    /**
     * 0 handles shop rows; every other value acts as cancel.
     */
    public final int kind;
    public final YLShopListDialog dialog;

    public YLShopListDialogClickListener(YLShopListDialog yLShopListDialog, int kind) {
        this.kind = kind;
        this.dialog = yLShopListDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        YLShopListDialog yLShopListDialog = this.dialog;
        switch (kind) {
            case 0:
                YLShopListDialog.Companion companion = YLShopListDialog.Companion;
                va.l_2.e(yLShopListDialog, "this$0");
                LogInstrumentation.d(YLShopListDialog.TAG, "[onClick][shopEntry] v=" + view);
                Object tag = view.getTag();
                // When the tag is not CheckinShopData, analytics and the check-in dialog are
                // skipped, but the list is still dismissed below.
                if (tag instanceof CheckinShopData) {
                    CheckinShopData checkinShopData = (CheckinShopData) tag;
                    CheckinShopData.AnalyticsEvent analytics = checkinShopData.getAnalytics();
                    LogInstrumentation.d(YLShopListDialog.TAG, "[sendEventForGPSCheckin] event=" + analytics);
                    // requireActivity throws when the dialog has no activity, so this branch must
                    // only run while the dialog is attached.
                    androidx.fragment.app.FragmentActivity activity = yLShopListDialog.requireActivity();
                    va.l_2.d(activity, "requireActivity(...)");
                    AnalyticsManager.sendEventForGPSCheckin(activity, analytics);
                    YLCheckinDialog.Companion companion3 = YLCheckinDialog.Companion;
                    androidx.fragment.app.FragmentManager supportFragmentManager = yLShopListDialog.requireActivity().getSupportFragmentManager();
                    va.l_2.d(supportFragmentManager, "getSupportFragmentManager(...)");
                    String title = checkinShopData.getTitle();
                    String string = yLShopListDialog.requireActivity().getString(R.string.checkin_dialog_checkin_complete);
                    va.l_2.d(string, "getString(...)");
                    // The completion dialog goes on the activity's fragment manager rather than
                    // this dialog's, so it does not depend on the list dialog, which is dismissed
                    // right after.
                    companion3.show(supportFragmentManager, title, string, checkinShopData.getTransitionUrl());
                }
                yLShopListDialog.dismiss();
                return;
            default:
                YLShopListDialog.Companion companion2 = YLShopListDialog.Companion;
                va.l_2.e(yLShopListDialog, "this$0");
                LogInstrumentation.d(YLShopListDialog.TAG, "[onClick][cancel] v=" + view);
                yLShopListDialog.dismiss();
                return;
        }
    }
}

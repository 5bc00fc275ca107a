/*
 * Hands editor actions from the auth fragment's text fields to its view model: kind 0 goes to the
 * password handler and any other kind to the email handler. Only the action ID is forwarded; the
 * text view and key event are dropped.
 */
package app.auth.listeners;

import android.view.KeyEvent;
import android.widget.TextView;

import li.yapp.sdk.features.auth.presentation.view.YLAuthFragment;

import va.Intrinsics;

public final class AuthEditorActionListener implements TextView.OnEditorActionListener {

    public final int kind;

    public final YLAuthFragment fragment;

    public AuthEditorActionListener(YLAuthFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        switch (kind) {
            case 0: {
                YLAuthFragment.Companion companion = YLAuthFragment.Companion;
                YLAuthFragment fragment = this.fragment;
                Intrinsics.e(fragment, "this$0");
                // The view model's boolean is returned unchanged, so it alone decides whether the
                // action counts as consumed.
                return fragment.getViewModel().onPasswordEditorAction(actionId);
            }
            default: {
                YLAuthFragment.Companion companion = YLAuthFragment.Companion;
                YLAuthFragment fragment = this.fragment;
                Intrinsics.e(fragment, "this$0");
                return fragment.getViewModel().onEmailEditorAction(actionId);
            }
        }
    }
}

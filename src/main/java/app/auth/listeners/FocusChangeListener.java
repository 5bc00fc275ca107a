/*
 * Reports focus gains and losses of the auth fragment's input fields to its view model. Kind 0
 * goes to onIdFocusChanged, kind 1 to onPasswordFocusChanged and any other kind to
 * onEmailFocusChanged, and each receives hasFocus unchanged.
 */
package app.auth.listeners;

import android.view.View;

import li.yapp.sdk.features.auth.presentation.view.YLAuthFragment;

import va.Intrinsics;

public final class FocusChangeListener implements View.OnFocusChangeListener {

    public final int kind;

    public final YLAuthFragment fragment;

    public FocusChangeListener(YLAuthFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        // The view argument is ignored, so each field needs its own instance with the matching
        // kind. If the kind 0 listener is attached to the password field, its focus is reported as
        // ID focus.
        switch (kind) {
            case 0: {
                YLAuthFragment.Companion companion = YLAuthFragment.Companion;
                YLAuthFragment fragment = this.fragment;
                Intrinsics.e(fragment, "this$0");
                fragment.getViewModel().onIdFocusChanged(hasFocus);
                return;
            }
            case 1: {
                YLAuthFragment.Companion companion = YLAuthFragment.Companion;
                YLAuthFragment fragment = this.fragment;
                Intrinsics.e(fragment, "this$0");
                fragment.getViewModel().onPasswordFocusChanged(hasFocus);
                return;
            }
            default: {
                YLAuthFragment.Companion companion = YLAuthFragment.Companion;
                YLAuthFragment fragment = this.fragment;
                Intrinsics.e(fragment, "this$0");
                fragment.getViewModel().onEmailFocusChanged(hasFocus);
                return;
            }
        }
    }
}

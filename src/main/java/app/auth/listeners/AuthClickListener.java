/*
 * Routes clicks to one of two handlers on the auth fragment's view model: kind 0 calls
 * onForgetCloseClick and any other kind calls onPasswordShowClick. The clicked view is ignored, so
 * one instance can serve several views.
 */
package app.auth.listeners;

import android.view.View;

import li.yapp.sdk.features.auth.presentation.view.YLAuthFragment;

import va.Intrinsics;

public final class AuthClickListener implements View.OnClickListener {

    public final int kind;

    public final YLAuthFragment fragment;

    public AuthClickListener(YLAuthFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only 0 is tested; 1, 2 or any other value all reach onPasswordShowClick.
        switch (kind) {
            case 0: {
                YLAuthFragment.Companion companion = YLAuthFragment.Companion;
                YLAuthFragment fragment = this.fragment;
                Intrinsics.e(fragment, "this$0");
                fragment.getViewModel().onForgetCloseClick();
                return;
            }
            default: {
                YLAuthFragment.Companion companion = YLAuthFragment.Companion;
                YLAuthFragment fragment = this.fragment;
                Intrinsics.e(fragment, "this$0");
                fragment.getViewModel().onPasswordShowClick();
                return;
            }
        }
    }
}

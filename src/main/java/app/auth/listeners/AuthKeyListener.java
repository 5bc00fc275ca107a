/*
 * Forwards key events from the auth fragment's views to the view model's onKey with the key code
 * and event. The view itself is not passed on.
 */
package app.auth.listeners;

import android.view.KeyEvent;
import android.view.View;

import li.yapp.sdk.features.auth.presentation.view.YLAuthFragment;

import va.Intrinsics;

public final class AuthKeyListener implements View.OnKeyListener {

    public final int kind;

    public final YLAuthFragment fragment;

    public AuthKeyListener(YLAuthFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnKeyListener
    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        // Both branches make the same call, so kind has no effect. The returned boolean tells
        // Android whether the key was consumed.
        switch (kind) {
            case 0: {
                YLAuthFragment.Companion companion = YLAuthFragment.Companion;
                YLAuthFragment fragment = this.fragment;
                Intrinsics.e(fragment, "this$0");
                return fragment.getViewModel().onKey(keyCode, keyEvent);
            }
            default: {
                YLAuthFragment.Companion companion = YLAuthFragment.Companion;
                YLAuthFragment fragment = this.fragment;
                Intrinsics.e(fragment, "this$0");
                return fragment.getViewModel().onKey(keyCode, keyEvent);
            }
        }
    }
}

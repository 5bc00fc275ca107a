/*
 * Clears one of the auth fragment's text inputs on click after telling the view model. Kind 0
 * pairs onEmailDeleteClick with emptying forgetEmailInput; any other kind pairs onIdDeleteClick
 * with emptying idInput.
 */
package app.auth.listeners;

import android.view.View;

import li.yapp.sdk.databinding.FragmentAuthBinding;
import li.yapp.sdk.features.auth.presentation.view.YLAuthFragment;

import va.Intrinsics;

public final class ClearInputClickListener implements View.OnClickListener {

    public final int kind;

    public final YLAuthFragment fragment;

    public final FragmentAuthBinding binding;

    public ClearInputClickListener(YLAuthFragment fragment, FragmentAuthBinding binding, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                YLAuthFragment.Companion companion = YLAuthFragment.Companion;
                YLAuthFragment fragment = this.fragment;
                Intrinsics.e(fragment, "this$0");
                FragmentAuthBinding binding = this.binding;
                // The view model is called before the text is emptied, so anything that reacts to
                // the text change runs after onEmailDeleteClick.
                fragment.getViewModel().onEmailDeleteClick();
                binding.forgetEmailInput.getText().clear();
                return;
            }
            default: {
                YLAuthFragment.Companion companion = YLAuthFragment.Companion;
                YLAuthFragment fragment = this.fragment;
                Intrinsics.e(fragment, "this$0");
                FragmentAuthBinding binding = this.binding;
                // Same order as kind 0: onIdDeleteClick first, then idInput is emptied.
                fragment.getViewModel().onIdDeleteClick();
                binding.idInput.getText().clear();
                return;
            }
        }
    }
}

/*
 * Given a fragment and a transition, sets the transition as the fragment's enter transition. It
 * then builds a transaction on the form fragment's child FragmentManager and prepares it with e
 * against the binding's container id. The transaction is returned to the caller; nothing here
 * commits it.
 */
package app.dispatch4;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.lambda.Messages;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import li.yapp.sdk.databinding.FragmentForm2Binding;
import li.yapp.sdk.features.form2.presentation.view.Form2Fragment;

public final class FragmentTransitionCommit extends Lambda implements Function2 {
    public final Form2Fragment $fragment;
    public final FragmentForm2Binding $binding;

    public FragmentTransitionCommit(FragmentForm2Binding binding, Form2Fragment fragment) {
        super(2);
        this.$fragment = fragment;
        this.$binding = binding;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Fragment fragment = (Fragment) o;
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(o2, "transition");
        // Set before the transaction is built, so the fragment already carries its transition when
        // the transaction takes effect.
        fragment.setEnterTransition(o2);

        FragmentManager fm = this.$fragment.getChildFragmentManager();
        FragmentTransaction transaction = Messages.beginTransaction(fm, fm);
        // The container id comes from the binding, so the binding's views must exist when this is
        // invoked.
        transaction.e(fragment, this.$binding.fragmentContainer.getId());
        return transaction;
    }
}

/*
 * Gives one of two values for an AtomFragment, chosen by variant. Variant 0 returns the tab bar id
 * from the fragment arguments. Any other variant passes the fragment's default creation extras and
 * an AtomViewModelFactoryLambda to y0_2.b and returns the result.
 */
package atom.ui;

import android.os.BaseBundle;

import li.yapp.sdk.features.atom.presentation.view.AtomFragment;

import s6.y0_2;

import ua.a_2;

import va.l_2;
import va.n_2;

public final class AtomFragmentLambda extends n_2 implements a_2 {
    public final int variant;
    public final AtomFragment this$0;

    public AtomFragmentLambda(AtomFragment atomFragment, int variant) {
        super(0);
        this.variant = variant;
        this.this$0 = atomFragment;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0: {
                String string;
                BaseBundle arguments = this.this$0.getArguments();
                // Missing arguments and a missing ARGS_TAB_BAR_ID entry both throw
                // IllegalArgumentException, so the fragment must be created with that argument
                // set.
                if (arguments == null || (string = arguments.getString("ARGS_TAB_BAR_ID")) == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                return string;
            }
            default: {
                AtomFragment fragment = this.this$0;
                androidx.lifecycle.viewmodel.CreationExtras defaultViewModelCreationExtras = fragment.getDefaultViewModelCreationExtras();
                l_2.d(defaultViewModelCreationExtras, "<get-defaultViewModelCreationExtras>(...)");
                return y0_2.b(defaultViewModelCreationExtras, new AtomViewModelFactoryLambda(fragment));
            }
        }
    }
}

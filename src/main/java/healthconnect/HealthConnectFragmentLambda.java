/*
 * Supplies one of two values for the health connect fragment, chosen by kind. Kind 0 returns the
 * "id" string from the fragment's arguments and fails if it is absent. Any other kind returns the
 * result of y0_2.b applied to the fragment's default creation extras and a
 * HealthCareViewModelCreateLambda for the same fragment.
 */
package healthconnect;

import android.os.BaseBundle;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.features.healthcare.presentation.view.HealthConnectFragment;

import s6.y0_2;

public final class HealthConnectFragmentLambda extends Lambda implements Function0 {
    public final int kind;
    public final HealthConnectFragment fragment;

    public HealthConnectFragmentLambda(HealthConnectFragment healthConnectFragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = healthConnectFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                BaseBundle arguments = this.fragment.getArguments();
                String string = arguments != null ? arguments.getString("id") : null;
                // Missing arguments and a missing or null "id" entry both end in the same
                // IllegalArgumentException, so the fragment must be created with an "id" string.
                if (string != null) {
                    return string;
                }
                throw new IllegalArgumentException("Required value was null.");
            default:
                HealthConnectFragment healthConnectFragment = this.fragment;
                CreationExtras defaultViewModelCreationExtras = healthConnectFragment.getDefaultViewModelCreationExtras();
                // Each call builds a new HealthCareViewModelCreateLambda over the same fragment,
                // and the default extras are read at that moment.
                return y0_2.b(defaultViewModelCreationExtras, new HealthCareViewModelCreateLambda(healthConnectFragment));
        }
    }
}

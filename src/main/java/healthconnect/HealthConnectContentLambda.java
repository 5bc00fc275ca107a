/*
 * Composable content for the health connect screen. It takes the value of the State that q_2.w
 * returns for the fragment view model's health-care state. It then hands that value and the
 * fragment to HealthCare.UI.
 */
package healthconnect;

import androidx.compose.runtime.Composer;

import k0.q_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.features.healthcare.presentation.view.HealthConnectFragment;
import li.yapp.sdk.features.healthcare.presentation.viewmodel.HealthCareState;
import li.yapp.sdk.support.HealthCare;

public final class HealthConnectContentLambda extends Lambda implements Function2 {
    public final HealthConnectFragment fragment;

    public HealthConnectContentLambda(HealthConnectFragment healthConnectFragment) {
        super(2);
        this.fragment = healthConnectFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Skips recomposition when nothing has changed.
        if ((((Number) obj2).intValue() & 11) != 2 || !composer.getSkipping()) {
            // getValue() is read during composition, so this content is recomposed against the
            // current state whenever that state changes. The fragment is passed alongside the
            // state.
            HealthCare.Companion.UI((HealthCareState) q_2.w(HealthConnectFragment._access$getViewModel(this.fragment).getHealthCareState(), null, composer, 1).getValue(), this.fragment, composer, 584);
        } else {
            // Keeps this group's previous output when the runtime allows skipping.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

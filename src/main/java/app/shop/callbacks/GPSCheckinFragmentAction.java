/*
 * Provides two zero-argument actions on GPSCheckinFragment, chosen by kind. Kind 0 returns the
 * string stored in the fragment's arguments under ARGUMENT_KEY. Any other kind opens the system
 * location source settings screen through the activity behind the fragment's context.
 */
package app.shop.callbacks;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;

import li.yapp.sdk.core.presentation.extension.ContextExtKt;
import li.yapp.sdk.features.shop.presentation.view.GPSCheckinFragment;

public final class GPSCheckinFragmentAction extends va.n_2 implements ua.a_2 {
    /**
     * 0 reads the argument string; every other value opens the location settings.
     */
    public final int kind;
    public final GPSCheckinFragment fragment;

    public GPSCheckinFragmentAction(GPSCheckinFragment gPSCheckinFragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = gPSCheckinFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                BaseBundle arguments = this.fragment.getArguments();
                // Yields "" both when there are no arguments and when getString returns null, so
                // this branch never returns null.
                if (arguments != null) {
                    String string = arguments.getString(GPSCheckinFragment.ARGUMENT_KEY, "");
                    if (string != null) {
                        return string;
                    }
                }
                return "";
            default:
                Intent intent = new Intent("android.settings.LOCATION_SOURCE_SETTINGS");
                Context context = this.fragment.getContext();
                // The settings screen opens only when the fragment has a context and that context
                // resolves to an activity; otherwise the call does nothing.
                if (context != null) {
                    Activity activity = ContextExtKt.getActivity(context);
                    if (activity != null) {
                        activity.startActivity(intent);
                    }
                }
                return ha.m_2.a;
        }
    }
}

/*
 * Lifecycle observer that calls the fragment's onLifecycleStop when its owner stops and then
 * removes itself, so it fires once for each registration.
 */
package app.shop.callbacks;

import androidx.lifecycle.LifecycleOwner;

import li.yapp.sdk.features.shop.presentation.view.GPSCheckinFragment;

public final class GPSCheckinStopObserver implements androidx.lifecycle.m_2 {
    public final GPSCheckinFragment fragment;

    public GPSCheckinStopObserver(GPSCheckinFragment gPSCheckinFragment) {
        this.fragment = gPSCheckinFragment;
    }

    @Override
    public final void onStop(LifecycleOwner lifecycleOwner) {
        this.fragment.onLifecycleStop();
        lifecycleOwner.getLifecycle().removeObserver(this);
    }
}

/*
 * Joins application-level entry points into one abstract type: the fragment context-fix flag, the
 * theme wrapper, the geofence receiver injector, ComponentMarker and ApplicationEntryPoint.
 */
package app.injection;

import li.yapp.sdk.core.presentation.view.composable.theme.HiltWrapper_HiltEntryPoint;
import li.yapp.sdk.core.receiver.YLGeoFenceBroadcastReceiver_GeneratedInjector;
import li.yapp.sdk.di.ApplicationEntryPoint;

public abstract class AppEntryPointHolder implements dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint, C9.c_2, C9.j, F9.a_2, ComponentMarker, HiltWrapper_HiltEntryPoint, YLGeoFenceBroadcastReceiver_GeneratedInjector, ApplicationEntryPoint {
}

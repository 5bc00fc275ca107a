/*
 * Installed in FragmentComponent, so that component implements the method below and fills
 * YLRedirectFragment's injected members when it is called.
 */
package li.yapp.sdk.features.redirect.presentation.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point that injects YLRedirectFragment.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface YLRedirectFragment_GeneratedInjector {
    void injectYLRedirectFragment(YLRedirectFragment fragment);
}

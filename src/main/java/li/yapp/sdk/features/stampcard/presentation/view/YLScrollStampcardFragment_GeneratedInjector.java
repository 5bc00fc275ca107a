/*
 * Hilt_YLScrollStampcardFragment.inject casts its fragment component to this interface and calls
 * the method, once per fragment, guarded by its injected flag.
 */
package li.yapp.sdk.features.stampcard.presentation.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point that injects YLScrollStampcardFragment.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface YLScrollStampcardFragment_GeneratedInjector {
    void injectYLScrollStampcardFragment(YLScrollStampcardFragment fragment);
}

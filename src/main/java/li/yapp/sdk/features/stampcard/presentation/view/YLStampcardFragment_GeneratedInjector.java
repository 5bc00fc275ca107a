/*
 * Hilt_YLStampcardFragment.inject casts its fragment component to this interface and calls the
 * method once, guarded by its injected flag.
 */
package li.yapp.sdk.features.stampcard.presentation.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point that injects YLStampcardFragment.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface YLStampcardFragment_GeneratedInjector {
    void injectYLStampcardFragment(YLStampcardFragment fragment);
}

/*
 * Declares the method through which Hilt's fragment component fills in YLFavoriteFragment's
 * injected members, passing the fragment itself.
 */
package li.yapp.sdk.features.favorite.presentation.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point that injects YLFavoriteFragment.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface YLFavoriteFragment_GeneratedInjector {
    void injectYLFavoriteFragment(YLFavoriteFragment fragment);
}

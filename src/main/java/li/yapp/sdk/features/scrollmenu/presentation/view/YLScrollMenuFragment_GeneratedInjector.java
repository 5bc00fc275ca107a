package li.yapp.sdk.features.scrollmenu.presentation.view;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point that injects YLScrollMenuFragment; the fragment component implements it.
 */
@GeneratedEntryPoint
public interface YLScrollMenuFragment_GeneratedInjector {
    void injectYLScrollMenuFragment(YLScrollMenuFragment yLScrollMenuFragment);
}

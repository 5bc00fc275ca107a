package li.yapp.sdk.features.ebook.presentation.view;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point that injects YLBookFragment; the fragment component implements it.
 */
@GeneratedEntryPoint
public interface YLBookFragment_GeneratedInjector {
    void injectYLBookFragment(YLBookFragment yLBookFragment);
}

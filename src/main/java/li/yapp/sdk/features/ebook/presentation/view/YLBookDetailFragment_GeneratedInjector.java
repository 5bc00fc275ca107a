package li.yapp.sdk.features.ebook.presentation.view;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point that injects YLBookDetailFragment; the fragment component implements it.
 */
@GeneratedEntryPoint
public interface YLBookDetailFragment_GeneratedInjector {
    void injectYLBookDetailFragment(YLBookDetailFragment yLBookDetailFragment);
}

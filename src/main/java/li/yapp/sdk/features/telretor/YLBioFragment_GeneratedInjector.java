package li.yapp.sdk.features.telretor;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point through which the fragment component injects YLBioFragment.
 */
@GeneratedEntryPoint
public interface YLBioFragment_GeneratedInjector {
    void injectYLBioFragment(YLBioFragment yLBioFragment);
}

package li.yapp.sdk.features.ar.presentation.view;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point through which the fragment component injects YLARCoreBaseFragment.
 */
@GeneratedEntryPoint
public interface YLARCoreBaseFragment_GeneratedInjector {
    void injectYLARCoreBaseFragment(YLARCoreBaseFragment fragment);
}

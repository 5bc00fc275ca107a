package li.yapp.sdk.features.legal.presentation;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point that injects YLLegalFragment; the fragment component implements it.
 */
@GeneratedEntryPoint
public interface YLLegalFragment_GeneratedInjector {
    void injectYLLegalFragment(YLLegalFragment yLLegalFragment);
}

/*
 * Hilt entry point in the fragment component through which the nested my-page page receives its
 * injections.
 */
package li.yapp.sdk.features.point1.presentation.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point that injects YLMypageFragment.YLMypageTwoViewFragment.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface YLMypageFragment_YLMypageTwoViewFragment_GeneratedInjector {
    /**
     * The page's base class calls this from inject(), and its injected flag limits it to once.
     */
    void injectYLMypageFragment_YLMypageTwoViewFragment(YLMypageFragment.YLMypageTwoViewFragment fragment);
}

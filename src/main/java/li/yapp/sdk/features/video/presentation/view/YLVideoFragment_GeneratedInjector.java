/*
 * The Hilt entry point on the fragment component through which Hilt_YLVideoFragment.inject fills
 * YLVideoFragment's @Inject fields.
 */
package li.yapp.sdk.features.video.presentation.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point that injects YLVideoFragment.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface YLVideoFragment_GeneratedInjector {
    /**
     * Called at most once per fragment, guarded by the base class's injected flag.
     */
    void injectYLVideoFragment(YLVideoFragment fragment);
}

/*
 * Declares the method Hilt's fragment component uses to fill YLCustomDetailFragment's injected
 * members.
 */
package li.yapp.sdk.features.webview.presentation.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point that injects YLCustomDetailFragment.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface YLCustomDetailFragment_GeneratedInjector {
    /**
     * Sets the fragment's injected fields from the fragment component's bindings.
     */
    void injectYLCustomDetailFragment(YLCustomDetailFragment fragment);
}

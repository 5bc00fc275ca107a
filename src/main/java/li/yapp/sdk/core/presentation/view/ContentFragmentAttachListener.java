/*
 * Runs when a fragment attaches through the root fragment's child manager. If that fragment sits
 * in R.id.content_fragment, it cancels the job held in YLRootFragment.scrollMenuCustomizeJob and
 * stores a new scroll-menu observation job for the fragment. The back-stack listener writes the
 * same single field, so whichever event comes last owns the tracked job.
 */
package li.yapp.sdk.core.presentation.view;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentOnAttachListener;

import kotlinx.coroutines.Job;

import li.yapp.sdk.R;
import li.yapp.sdk.features.scrollmenu.presentation.view.interfaces.ScrollMenuCustomizeKt;

/**
 * content_fragmentにアタッチされたフラグメントのスクロールメニュー設定を監視し直す
 */
public final class ContentFragmentAttachListener implements FragmentOnAttachListener {

    public final YLRootFragment fragment;

    public ContentFragmentAttachListener(YLRootFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onAttachFragment(FragmentManager fragmentManager, Fragment childFragment) {
        YLRootFragment.Companion companion = YLRootFragment.Companion;
        YLRootFragment fragment = this.fragment;

        // Children attached to any other container are ignored and leave the current job
        // untouched.
        if (childFragment.getId() == R.id.content_fragment) {
            Job job = fragment.scrollMenuCustomizeJob;

            if (job != null) {
                job.cancel(null);
            }

            fragment.scrollMenuCustomizeJob = ScrollMenuCustomizeKt.observeScrollMenuCustomize(
                    childFragment,
                    new ScrollMenuObserverCoroutine(fragment, null)
            );
        }
    }
}

/*
 * Whenever the root fragment's child back stack changes, this looks up the fragment in
 * R.id.content_fragment and starts watching its scroll-menu settings again. The job stored in
 * YLRootFragment.scrollMenuCustomizeJob is cancelled first and then replaced, so an old job does
 * not keep watching a fragment that has been swapped out.
 */
package li.yapp.sdk.core.presentation.view;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import kotlinx.coroutines.Job;

import li.yapp.sdk.R;
import li.yapp.sdk.features.scrollmenu.presentation.view.interfaces.ScrollMenuCustomizeKt;

/**
 * バックスタック変更時にcontent_fragmentのフラグメントのスクロールメニュー設定を監視し直す
 */
public final class ContentBackStackListener implements FragmentManager.OnBackStackChangedListener {

    public final YLRootFragment fragment;

    public ContentBackStackListener(YLRootFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onBackStackChanged() {
        YLRootFragment.Companion companion = YLRootFragment.Companion;
        YLRootFragment fragment = this.fragment;

        Fragment contentFragment = fragment.getChildFragmentManager().findFragmentById(R.id.content_fragment);

        // If the container is empty, nothing changes and the previous job keeps running.
        if (contentFragment != null) {
            Job job = fragment.scrollMenuCustomizeJob;

            if (job != null) {
                job.cancel(null);
            }

            fragment.scrollMenuCustomizeJob = ScrollMenuCustomizeKt.observeScrollMenuCustomize(
                    contentFragment,
                    new ScrollMenuObserverCoroutine(fragment, null)
            );
        }
    }
}

/*
 * Handles the back key for a category fragment whose pages sit in categoryPager: on key-down it
 * steps back one page, or closes the category from the first page.
 */
package valvilia.ui;

import android.view.KeyEvent;
import android.view.View;

import li.yapp.sdk.databinding.FragmentValviLiaCategoryBinding;
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaCategoryFragment;

import va.Intrinsics;

public final class CategoryKeyListener implements View.OnKeyListener {
    public final YLValviLiaCategoryFragment fragment;
    public final FragmentValviLiaCategoryBinding binding;

    public CategoryKeyListener(YLValviLiaCategoryFragment yLValviLiaCategoryFragment, FragmentValviLiaCategoryBinding fragmentValviLiaCategoryBinding) {
        this.fragment = yLValviLiaCategoryFragment;
        this.binding = fragmentValviLiaCategoryBinding;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        YLValviLiaCategoryFragment.Companion companion = YLValviLiaCategoryFragment.Companion;
        YLValviLiaCategoryFragment yLValviLiaCategoryFragment = this.fragment;
        Intrinsics.checkNotNullParameter(yLValviLiaCategoryFragment, "this$0");
        FragmentValviLiaCategoryBinding fragmentValviLiaCategoryBinding = this.binding;
        Intrinsics.checkNotNullParameter(fragmentValviLiaCategoryBinding, "$this_apply");
        // Only the key-down of back is acted on; the matching key-up and every other key return
        // false so other handlers still get them.
        if (keyCode != KeyEvent.KEYCODE_BACK || keyEvent.getAction() != KeyEvent.ACTION_DOWN) {
            return false;
        }
        // Close only from page 0 and when no transition is running. For example, on page 2 the
        // else branch calls backCategory(1).
        if (!yLValviLiaCategoryFragment.isTransitioning && fragmentValviLiaCategoryBinding.categoryPager.getCurrentItem() <= 0) {
            yLValviLiaCategoryFragment.closeCategory();
        } else if (fragmentValviLiaCategoryBinding.categoryPager.getCurrentItem() > 0) {
            yLValviLiaCategoryFragment.backCategory(fragmentValviLiaCategoryBinding.categoryPager.getCurrentItem() - 1);
        }
        // Every back key-down is consumed, including one on page 0 during a transition, where
        // neither branch runs, so that press is dropped rather than passed on.
        return true;
    }
}

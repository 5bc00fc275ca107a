/*
 * Builds the cells of a horizontal home list: each row shows a YLHomeJSON.Entry, loads that
 * entry's content image with a centre crop, and sets the cell height to the fragment's cellHeight.
 * Only cells inflated from scratch get a staggered slide-in from the right, so recycled rows
 * appear without animating. The adapter is created with no items and resource id 0, because
 * getView inflates its own binding and reads rows through getItem.
 */
package app.ui;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationSet;
import android.view.animation.OvershootInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ArrayAdapter;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;

import li.yapp.sdk.databinding.CellHomeListBinding;
import li.yapp.sdk.features.animationlayout.data.api.YLHomeJSON;
import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeHorizontalFragment;
import li.yapp.sdk.model.gson.YLContent;
import li.yapp.sdk.support.YLGlideSupport;

public final class AnimatedListAdapter extends ArrayAdapter<YLHomeJSON.Entry> {
    public final YLHomeHorizontalFragment fragment;
    public final FragmentActivity activity;

    public AnimatedListAdapter(YLHomeHorizontalFragment yLHomeHorizontalFragment, FragmentActivity fragmentActivity) {
        super(fragmentActivity, 0);
        this.fragment = yLHomeHorizontalFragment;
        this.activity = fragmentActivity;
    }

    @Override // android.widget.ArrayAdapter, android.widget.BaseAdapter, android.widget.Adapter
    public final View getView(int position, View view, ViewGroup viewGroup) {
        CellHomeListBinding inflate;
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        Activity activity = this.activity;
        // A recycled view is rebound rather than inflated. A new cell is inflated only when there
        // is no view or binding returns null, and attachToRoot is false so the list can attach the
        // cell itself.
        if (view == null || (inflate = CellHomeListBinding.bind(view)) == null) {
            inflate = CellHomeListBinding.inflate(activity.getLayoutInflater(), viewGroup, false);
        }
        Intrinsics.checkNotNull(inflate);
        if (view == null) {
            // Stagger the slide-in of freshly created cells, capped at the eighth row
            int startOffset = 300 * position;
            // Row 3 waits 900 ms, and row 8 and every later row wait 2400 ms, so no cell waits
            // longer than 2.4 s however long the list is.
            if (position >= 8) {
                startOffset = 2400;
            }
            View root = inflate.getRoot();
            // Mode 1 is relative to self, so X runs from two of the cell's own widths to the right
            // back to 0, and Y stays at 0.
            TranslateAnimation translateAnimation = new TranslateAnimation(1, 2.0f, 1, 0.0f, 1, 0.0f, 1, 0.0f);
            translateAnimation.setDuration(500L);
            translateAnimation.setInterpolator(new OvershootInterpolator());
            AnimationSet animationSet = new AnimationSet(false);
            animationSet.addAnimation(translateAnimation);
            animationSet.setFillEnabled(true);
            // Fill-after holds the cell at its end position once the 500 ms overshoot slide
            // finishes. Fill-enabled makes the set apply its fill settings.
            animationSet.setFillAfter(true);
            animationSet.setStartOffset(startOffset);
            root.startAnimation(animationSet);
        }
        YLHomeJSON.Entry entry = getItem(position);
        if (entry != null) {
            YLContent yLContent = entry.content;
            // No image request is made when content is null or src is empty.
            if (yLContent != null && yLContent.src.length() > 0) {
                YLGlideSupport.Companion.with(activity).centerCrop(yLContent.src, inflate.imageView);
            }
        }
        View root2 = inflate.getRoot();
        ViewGroup.LayoutParams layoutParams = root2.getLayoutParams();
        // The height is set on every call, including recycled cells, so each row gets the
        // fragment's current cellHeight when it is redrawn.
        if (layoutParams != null) {
            layoutParams.height = this.fragment.cellHeight;
        }
        root2.setLayoutParams(layoutParams);
        return root2;
    }
}

/*
 * A Runnable that carries one int and one target object and, when run, does a small action chosen
 * by kind. Kind 0 jumps a home flip pager to a page, kind 1 calls i on an E1.b_2 target, and kind
 * 2 switches screen brightness. Kind 3 scrolls a photo-frame strip sideways, kind 4 marks a form
 * page as selected, and any other kind branches on the int against a z2.b_2 target. Each branch
 * casts the target, so kind must match its type. The two-argument constructor always sets kind 2
 * and so pairs an Activity with a brightness value.
 */
package app.ui;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import kotlin.jvm.internal.Intrinsics;

import li.yapp.sdk.databinding.FragmentForm2InputPagerBinding;
import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeFlipAnimationFragment;
import li.yapp.sdk.features.form2.presentation.view.Form2InputPageFragment;
import li.yapp.sdk.features.form2.presentation.view.Form2InputPagerAdapter;
import li.yapp.sdk.features.photoframe.presentation.view.YLPhotoFrameFragment;
import li.yapp.sdk.features.webview.presentation.javascriptinterface.CommonJavascriptInterface;
import li.yapp.sdk.model.YLBrightness;

public final class DeferredTask implements Runnable {
    public final int kind;
    public final int value;
    public final Object target;

    public DeferredTask(Activity activity, int i) {
        this.kind = 2;
        this.value = i;
        this.target = activity;
    }

    /**
     * The argument order is target, value, kind.
     */
    public DeferredTask(Object obj, int i, int i10) {
        this.kind = i10;
        this.target = obj;
        this.value = i;
    }

    @Override
    public final void run() {
        Form2InputPagerAdapter pagerAdapter = null;
        int i = this.value;
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                YLHomeFlipAnimationFragment yLHomeFlipAnimationFragment = (YLHomeFlipAnimationFragment) obj;
                Intrinsics.checkNotNullParameter(yLHomeFlipAnimationFragment, "this$0");
                ViewPager viewPager = yLHomeFlipAnimationFragment.viewPager;
                if (viewPager != null) {
                    // Passing false moves straight to page i without the paging animation.
                    viewPager.setCurrentItem(i, false);
                    return;
                } else {
                    // Running before the fragment has assigned viewPager throws
                    // UninitializedPropertyAccessException.
                    Intrinsics.throwUninitializedPropertyAccessException("viewPager");
                    throw null;
                }
            case 1:
                ((E1.b_2) obj).i(i);
                return;
            case 2:
                CommonJavascriptInterface.Companion companion = CommonJavascriptInterface.Companion;
                Activity activity = (Activity) obj;
                Intrinsics.checkNotNullParameter(activity, "$activity");
                // Any value above 0 becomes 1, and zero or a negative value becomes 0. For
                // example, 5 passes 1 and -3 passes 0.
                YLBrightness.INSTANCE.switchBrightness(activity, i <= 0 ? 0 : 1);
                return;
            case 3:
                YLPhotoFrameFragment.Companion companion2 = YLPhotoFrameFragment.Companion;
                RecyclerView recyclerView = (RecyclerView) obj;
                Intrinsics.checkNotNullParameter(recyclerView, "$frameList");
                // i is a horizontal distance in pixels; a negative value scrolls back toward the
                // start.
                recyclerView.smoothScrollBy(i, 0);
                return;
            case 4:
                FragmentForm2InputPagerBinding fragmentForm2InputPagerBinding = (FragmentForm2InputPagerBinding) obj;
                Intrinsics.checkNotNullParameter(fragmentForm2InputPagerBinding, "$binding");
                RecyclerView.Adapter adapter = fragmentForm2InputPagerBinding.viewPager.getAdapter();
                if (adapter instanceof Form2InputPagerAdapter) {
                    pagerAdapter = (Form2InputPagerAdapter) adapter;
                }
                // onSelected runs only when i differs from the stored selectedPosition, so running
                // again with the same index does nothing. With any other adapter type the task
                // does nothing. pageFragments must have a slot at i, or this throws
                // ArrayIndexOutOfBoundsException.
                if (pagerAdapter != null && i != pagerAdapter.selectedPosition) {
                    Form2InputPageFragment form2InputPageFragment = (Form2InputPageFragment) pagerAdapter.pageFragments[i].get();
                    // If the weak reference has been cleared, onSelected is skipped but
                    // selectedPosition still moves to i.
                    if (form2InputPageFragment != null) {
                        form2InputPageFragment.onSelected();
                    }
                    pagerAdapter.selectedPosition = i;
                    return;
                }
                return;
            default:
                z2.c_2 focusManager = ((z2.b_2) obj).b;
                // -3 and -2 take this outer branch, and -2 is split off inside it. -1 and 1 are
                // handled in the else part, and any other value reaches v2.b_2.C().
                if (i != -3 && i != -2) {
                    if (i != -1) {
                        if (i != 1) {
                            v2.b_2.C();
                        } else {
                            focusManager.b(1);
                            z2.w_2 playerControl = focusManager.c;
                            // focusManager.c may be null, in which case only the call on
                            // focusManager itself runs.
                            if (playerControl != null) {
                                z2.z_2 player = playerControl.S;
                                player.W(1, 1, player.z());
                            }
                        }
                    } else {
                        z2.w_2 playerControl = focusManager.c;
                        if (playerControl != null) {
                            z2.z_2 player = playerControl.S;
                            boolean playWhenReady = player.z();
                            // This branch and the -2 branch pass 2 when z() is true and 1 when it
                            // is false, followed by z() itself. The 1 branch passes 1, 1 and z().
                            player.W(-1, playWhenReady ? 2 : 1, playWhenReady);
                        }
                        focusManager.a();
                    }
                } else if (i != -2) {
                    focusManager.b(3);
                } else {
                    z2.w_2 playerControl = focusManager.c;
                    if (playerControl != null) {
                        z2.z_2 player = playerControl.S;
                        boolean playWhenReady = player.z();
                        player.W(0, playWhenReady ? 2 : 1, playWhenReady);
                    }
                    focusManager.b(2);
                }
                return;
        }
    }
}

/*
 * Routes clicks on the product detail screen to its fragment, choosing the action from the kind
 * fixed at construction. Kinds 0 and 1 both log and flip the fragment's isInItemView flag. Kind 2
 * starts a share, and any other kind opens info, both through the fragment's view model.
 */
package app.catalog.ui;

import android.view.View;

import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import li.yapp.sdk.features.catalog.presentation.view.YLProductDetailFragment;

import va.Intrinsics;

public final class ProductDetailClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * This is the fragment whose isInItemView field kinds 0 and 1 read and overwrite on every
     * click.
     */
    public final YLProductDetailFragment fragment;

    public ProductDetailClickListener(YLProductDetailFragment yLProductDetailFragment, int kind) {
        this.kind = kind;
        this.fragment = yLProductDetailFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        YLProductDetailFragment yLProductDetailFragment = this.fragment;
        switch (this.kind) {
            case 0:
                YLProductDetailFragment.Companion companion = YLProductDetailFragment.Companion;
                Intrinsics.e(yLProductDetailFragment, "this$0");
                LogInstrumentation.d(YLProductDetailFragment.TAG, "[moveItemView]");
                // toggles the flag and passes the new value
                yLProductDetailFragment.selectItem(yLProductDetailFragment.isInItemView ^= true);
                break;
            case 1:
                YLProductDetailFragment.Companion companion2 = YLProductDetailFragment.Companion;
                Intrinsics.e(yLProductDetailFragment, "this$0");
                LogInstrumentation.d(YLProductDetailFragment.TAG, "[moveItemView]");
                // This is the same toggle as kind 0. From false the flag becomes true and
                // selectItem(true) runs, and the next click sends false.
                yLProductDetailFragment.selectItem(yLProductDetailFragment.isInItemView ^= true);
                break;
            case 2:
                YLProductDetailFragment.Companion companion3 = YLProductDetailFragment.Companion;
                Intrinsics.e(yLProductDetailFragment, "this$0");
                // Share and info go through the view model only, so kind 2 and the default branch
                // leave isInItemView unchanged.
                yLProductDetailFragment.getViewModel().onClickShare();
                break;
            // Every kind other than 0, 1 and 2 lands here, including negative values.
            default:
                YLProductDetailFragment.Companion companion4 = YLProductDetailFragment.Companion;
                Intrinsics.e(yLProductDetailFragment, "this$0");
                yLProductDetailFragment.getViewModel().onClickInfo();
                break;
        }
    }
}

/*
 * Routes an observer change notification to one of several unrelated screen updates, picked by the
 * kind code given at construction. The receiver must be the object that kind expects. The receiver
 * and the changed value are cast only inside onChanged, so a mismatched pair fails with a
 * ClassCastException on the first change. Kinds 0 and any unlisted kind act on a non-null list,
 * kinds 2 and 3 apply a Boolean to a button, and kinds 1, 4 and 5 pass the value on unchanged.
 */
package app.ui.callbacks;

import Ob.s_2;
import Ob.t_2;

import android.view.View;

import androidx.lifecycle.Observer;

import java.util.List;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.internal.Intrinsics;

import li.yapp.sdk.databinding.FragmentForm2ListBinding;
import li.yapp.sdk.databinding.ItemForm2ListFooterBinding;
import li.yapp.sdk.features.ar.presentation.view.YLARCoreAugmentedImageFragment;
import li.yapp.sdk.features.coupon.presentation.view.YLCouponDetailFragment;
import li.yapp.sdk.features.form2.presentation.view.Form2ListFragment;
import li.yapp.sdk.features.form2.presentation.view.item.list.ListFooterItem;

import t.o_2;

public final class ChangeObserver implements Observer {
    /**
     * Both fields are fixed at construction and read on every change, so one instance always
     * performs the same update.
     */
    public final int kind; public final Object receiver;

    public ChangeObserver(int i, Object obj) {
        this.kind = i;
        this.receiver = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0: {
                List list = (List) obj;
                YLARCoreAugmentedImageFragment.Companion companion = YLARCoreAugmentedImageFragment.Companion;
                YLARCoreAugmentedImageFragment fragment = (YLARCoreAugmentedImageFragment) this.receiver;
                // A null fragment reference fails here with a null-parameter error before the list
                // is looked at.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // A null list is ignored, while any non-null list, even an empty one, triggers
                // session configuration.
                if (list != null) {
                    fragment.configureSession();
                    return;
                }
                return;
            }
            case 1: {
                Object result = obj;
                ((s_2) (t_2) this.receiver).s(result);
                return;
            }
            case 2: {
                Boolean isEnable = (Boolean) obj;
                Form2ListFragment.Companion companion = Form2ListFragment.Companion;
                FragmentForm2ListBinding binding = (FragmentForm2ListBinding) this.receiver;
                Intrinsics.checkNotNullParameter(binding, "$binding");
                View button = binding.btnPrev;
                Intrinsics.checkNotNullExpressionValue(button, "btnPrev");
                // true shows the previous button (View.VISIBLE is 0) and false removes it from
                // layout (View.GONE is 8); a null Boolean throws a NullPointerException when
                // unboxed.
                button.setVisibility(isEnable.booleanValue() ? 0  : 8);
                return;
            }
            case 3: {
                Boolean isEnabled = (Boolean) obj;
                int i = ListFooterItem.$stable;
                ItemForm2ListFooterBinding viewBinding = (ItemForm2ListFooterBinding) this.receiver;
                Intrinsics.checkNotNullParameter(viewBinding, "$viewBinding");
                View button = viewBinding.btnRegister;
                // Unlike kind 2, a null value is rejected explicitly before unboxing.
                Intrinsics.checkNotNull(isEnabled);
                button.setEnabled(isEnabled.booleanValue());
                // A disabled register button is dimmed to 20% opacity and an enabled one is drawn
                // fully opaque, so the state is visible as well as enforced.
                viewBinding.btnRegister.setAlpha(isEnabled.booleanValue() ? 1.0f : 0.2f);
                return;
            }
            case 4: {
                ((o_2) this.receiver).setValue(obj);
                return;
            }
            case 5: {
                ((MutableState) this.receiver).setValue(obj);
                return;
            }
            // Every kind outside 0 to 5, negatives included, lands here.
            default: {
                List list = (List) obj;
                YLCouponDetailFragment.Companion companion = YLCouponDetailFragment.Companion;
                YLCouponDetailFragment fragment = (YLCouponDetailFragment) this.receiver;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (list != null) {
                    YLCouponDetailFragment.YLCouponDetailInformationAdapter adapter = fragment.informationAdapter;
                    // The cells are replaced wholesale by clearing and refilling the adapter's own
                    // list, and notifyDataSetChanged then redraws every row because no finer
                    // change is reported.
                    adapter.getCells().clear();
                    adapter.getCells().addAll(list);
                    adapter.notifyDataSetChanged();
                    return;
                }
                return;
            }
        }
    }
}

/*
 * Supplies, on demand, the values a category child fragment is built from, with one class covering
 * four cases picked by an int variant. Those cases are the parent fragment's category view model,
 * the position argument, the title argument, and the result of y0_2.b over the fragment's default
 * view-model creation extras and a ChildViewModelFactoryCreator. Each call reads the fragment's
 * state at that moment, so the result follows the parent and arguments the fragment has when
 * invoke runs.
 */
package valvilia.ui;

import android.os.BaseBundle;

import androidx.fragment.app.Fragment;
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaCategoryChildFragment;
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaCategoryFragment;
import li.yapp.sdk.features.valvilia.presentation.viewmodel.YLValviLiaCategoryViewModel;
import androidx.lifecycle.viewmodel.CreationExtras;
import ua.Function0;
import va.Intrinsics;
import va.Lambda;

import s6.y0_2;

public final class CategoryChildProvider extends Lambda implements Function0 {

    public final int variant;

    public final YLValviLiaCategoryChildFragment fragment;

    public CategoryChildProvider(YLValviLiaCategoryChildFragment yLValviLiaCategoryChildFragment, int variant) {
        this.variant = variant;
        this.fragment = yLValviLiaCategoryChildFragment;
        super(0);
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        YLValviLiaCategoryChildFragment yLValviLiaCategoryChildFragment = this.fragment;
        // The variant selects which value this provider supplies
        switch (variant) {
            case 0:
                Fragment parentFragment = yLValviLiaCategoryChildFragment.getParentFragment();
                // Throws IllegalStateException unless the parent is a YLValviLiaCategoryFragment
                // with a non-null view model, so this child only works nested in that fragment.
                YLValviLiaCategoryFragment yLValviLiaCategoryFragment = parentFragment instanceof YLValviLiaCategoryFragment ? (YLValviLiaCategoryFragment) parentFragment : null;
                if (yLValviLiaCategoryFragment != null) {
                    YLValviLiaCategoryViewModel viewModel = yLValviLiaCategoryFragment.getViewModel();
                    if (viewModel != null) {
                        return viewModel;
                    }
                }
                throw new IllegalStateException();
            case 1:
                BaseBundle arguments = yLValviLiaCategoryChildFragment.getArguments();
                // A missing bundle gives 0, and so does a bundle without ARGUMENT_POSITION, since
                // 0 is the Bundle.getInt default. The value is boxed because invoke returns
                // Object.
                return Integer.valueOf(arguments != null ? arguments.getInt("ARGUMENT_POSITION") : 0);
            case 2:
                BaseBundle arguments2 = yLValviLiaCategoryChildFragment.getArguments();
                // A missing bundle and a missing or null ARGUMENT_TITLE both give the empty
                // string, so this branch never returns null.
                if (arguments2 == null) {
                    return "";
                }
                String string = arguments2.getString("ARGUMENT_TITLE");
                return string == null ? "" : string;
            // Any variant other than 0, 1 or 2 lands here, for example 3.
            default:
                CreationExtras defaultViewModelCreationExtras = yLValviLiaCategoryChildFragment.getDefaultViewModelCreationExtras();
                Intrinsics.d(defaultViewModelCreationExtras, "<get-defaultViewModelCreationExtras>(...)");
                // The creator holds the same fragment, so the factory gets this fragment's title,
                // category info and position.
                return y0_2.b(defaultViewModelCreationExtras, new ChildViewModelFactoryCreator(yLValviLiaCategoryChildFragment));
        }
    }
}

/*
 * Supplies one of three values for a category fragment, chosen by the type given at construction:
 * 0 reads the search-selection appearance from the fragment arguments, 1 reads the title, and any
 * other value builds the category view model. Each branch reads the fragment only when invoke
 * runs, not at construction.
 */
package valvilia.ui;

import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import li.yapp.sdk.features.valvilia.domain.entity.appearance.SearchSelectionAppearance;
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaCategoryFragment;

import solteren.ParcelCompat;
import s6.y0_2;
import androidx.lifecycle.viewmodel.CreationExtras;
import ua.Function0;
import va.Intrinsics;
import va.Lambda;

public final class CategoryArgumentProvider extends Lambda implements Function0 {
    public final int type;
    public final YLValviLiaCategoryFragment fragment;

    public CategoryArgumentProvider(YLValviLiaCategoryFragment yLValviLiaCategoryFragment, int type) {
        super(0);
        this.type = type;
        this.fragment = yLValviLiaCategoryFragment;
    }

    @Override
    public Object invoke() {
        switch (this.type) {
            case 0:
                Bundle arguments = this.fragment.getArguments();
                SearchSelectionAppearance searchSelectionAppearance = null;
                if (arguments != null) {
                    // From API 33 the typed lookup goes through ParcelCompat; older releases use
                    // the untyped getParcelable with key ARGUMENT_APPEARANCE plus an instanceof
                    // check, so a value of another class reads as null instead of failing the
                    // cast.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        searchSelectionAppearance = (SearchSelectionAppearance) ParcelCompat.getSearchSelectionAppearance(arguments);
                    } else {
                        Parcelable parcelable = arguments.getParcelable("ARGUMENT_APPEARANCE");
                        SearchSelectionAppearance searchSelectionAppearance2 = parcelable instanceof SearchSelectionAppearance ? (SearchSelectionAppearance) parcelable : null;
                        searchSelectionAppearance = searchSelectionAppearance2;
                    }
                }
                // Missing arguments or a missing appearance leave null here, and that null goes
                // through checkNotNull before anything is returned.
                Intrinsics.checkNotNull(searchSelectionAppearance);
                return searchSelectionAppearance;
            case 1:
                BaseBundle arguments2 = this.fragment.getArguments();
                if (arguments2 != null) {
                    String string = arguments2.getString("ARGUMENT_TITLE");
                    if (string != null) {
                        return string;
                    }
                }
                // With no arguments or no ARGUMENT_TITLE entry the title falls back to an empty
                // string rather than null.
                return "";
            default:
                YLValviLiaCategoryFragment yLValviLiaCategoryFragment = this.fragment;
                CreationExtras defaultViewModelCreationExtras = yLValviLiaCategoryFragment.getDefaultViewModelCreationExtras();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "<get-defaultViewModelCreationExtras>(...)");
                // Passes the fragment's default creation extras and a ViewModelFactoryCreator
                // bound to this fragment to y0_2.b and returns its result.
                return y0_2.b(defaultViewModelCreationExtras, new ViewModelFactoryCreator(yLValviLiaCategoryFragment));
        }
    }
}

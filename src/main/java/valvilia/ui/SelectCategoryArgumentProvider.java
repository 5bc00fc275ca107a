/*
 * Reads the selected single-selection category from a category fragment's arguments when invoked:
 * the typed ParcelCompat lookup from API 33, the untyped ARGUMENT_SELECT_CATEGORY entry before
 * that.
 */
package valvilia.ui;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import li.yapp.sdk.features.valvilia.domain.entity.components.QueryParamInfo;
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaCategoryFragment;

import solteren.ParcelCompat;
import ua.Function0;
import va.Lambda;

public final class SelectCategoryArgumentProvider extends Lambda implements Function0 {
    public final YLValviLiaCategoryFragment fragment;

    public SelectCategoryArgumentProvider(YLValviLiaCategoryFragment yLValviLiaCategoryFragment) {
        super(0);
        this.fragment = yLValviLiaCategoryFragment;
    }

    @Override
    public Object invoke() {
        Parcelable parcelable;
        QueryParamInfo.SingleSelectionParam singleSelectionParam = null;
        Bundle arguments = this.fragment.getArguments();
        if (arguments != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                singleSelectionParam = (QueryParamInfo.SingleSelectionParam) ParcelCompat.getSelectCategory(arguments);
            } else {
                parcelable = arguments.getParcelable("ARGUMENT_SELECT_CATEGORY");
                // An object of another class counts as absent instead of failing the cast.
                if (!(parcelable instanceof QueryParamInfo.SingleSelectionParam)) {
                    parcelable = null;
                }
                singleSelectionParam = (QueryParamInfo.SingleSelectionParam) parcelable;
            }
        }
        // Returns null when there are no arguments or no matching entry; unlike
        // CategoryInfoArgumentProvider nothing enforces a value, so callers must expect null.
        return singleSelectionParam;
    }
}

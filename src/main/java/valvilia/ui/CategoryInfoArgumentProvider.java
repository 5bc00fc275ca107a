/*
 * Reads the single-selection category info from a category fragment's arguments when invoked,
 * using the typed ParcelCompat lookup from API 33 and the untyped ARGUMENT_CATEGORY_INFO key
 * before that.
 */
package valvilia.ui;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import li.yapp.sdk.features.valvilia.domain.entity.components.QueryParamInfo;
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaCategoryFragment;

import solteren.ParcelCompat;
import ua.Function0;
import va.Intrinsics;
import va.Lambda;

public final class CategoryInfoArgumentProvider extends Lambda implements Function0 {
    public final YLValviLiaCategoryFragment fragment;

    public CategoryInfoArgumentProvider(YLValviLiaCategoryFragment yLValviLiaCategoryFragment) {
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
                singleSelectionParam = (QueryParamInfo.SingleSelectionParam) ParcelCompat.getCategoryInfo(arguments);
            } else {
                parcelable = arguments.getParcelable("ARGUMENT_CATEGORY_INFO");
                // A stored object of another class is treated as absent rather than breaking the
                // cast on the next line.
                if (!(parcelable instanceof QueryParamInfo.SingleSelectionParam)) {
                    parcelable = null;
                }
                singleSelectionParam = (QueryParamInfo.SingleSelectionParam) parcelable;
            }
        }
        // Absent arguments or a missing entry reach checkNotNull as null;
        // SelectCategoryArgumentProvider, which reads a similar value, returns null instead.
        Intrinsics.checkNotNull(singleSelectionParam);
        return singleSelectionParam;
    }
}

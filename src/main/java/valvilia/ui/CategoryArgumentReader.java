/*
 * Reads the QueryParamInfo.SingleSelectionParam stored in a category child fragment's arguments,
 * as a zero-argument function the fragment can call when it needs its category info. A missing
 * arguments bundle gives null, and so does a value of another type on the older API path. That
 * value goes through Intrinsics.b before it is returned.
 */
package valvilia.ui;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import li.yapp.sdk.features.valvilia.domain.entity.components.QueryParamInfo;
import li.yapp.sdk.features.valvilia.presentation.view.YLValviLiaCategoryChildFragment;
import ua.Function0;
import va.Intrinsics;
import va.Lambda;

public final class CategoryArgumentReader extends Lambda implements Function0 {

    public final YLValviLiaCategoryChildFragment fragment;

    /**
     * Only the fragment is kept, so the arguments are read on each invoke rather than when this
     * object is built, and arguments set later are still seen.
     */
    public CategoryArgumentReader(YLValviLiaCategoryChildFragment yLValviLiaCategoryChildFragment) {
        this.fragment = yLValviLiaCategoryChildFragment;
        super(0);
    }

    @Override
    public final Object invoke() {
        QueryParamInfo.SingleSelectionParam singleSelectionParam;
        Bundle arguments = this.fragment.getArguments();
        if (arguments != null) {
            // On API 33 and later, the read goes through ParcelCompat. Below that, the untyped read
            // under ARGUMENT_CATEGORY_INFO turns a value of any other type into null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                singleSelectionParam = (QueryParamInfo.SingleSelectionParam) (Parcelable) solteren.ParcelCompat.getCategoryInfo(arguments);
            } else {
                Object parcelable = arguments.getParcelable("ARGUMENT_CATEGORY_INFO");
                singleSelectionParam = parcelable instanceof QueryParamInfo.SingleSelectionParam ? (QueryParamInfo.SingleSelectionParam) parcelable : null;
            }
        } else {
            // A fragment with no arguments bundle gives null here instead of failing at this
            // point.
            singleSelectionParam = null;
        }
        Intrinsics.b(singleSelectionParam);
        return singleSelectionParam;
    }
}

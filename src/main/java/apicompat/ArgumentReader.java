package apicompat;

import android.os.Bundle;

import li.yapp.sdk.features.form2.domain.entity.appearance.InputScreenAppearance;
import li.yapp.sdk.features.form2.domain.entity.appearance.ListScreenAppearance;

/**
 * Typed reads of the "appearance" argument, which exist only from API 33; callers check
 * Build.VERSION.SDK_INT first.
 */
public abstract class ArgumentReader {
    public static Object getInputScreenAppearance(Bundle bundle) {
        return bundle.getParcelable("appearance", InputScreenAppearance.class);
    }

    public static Object getListScreenAppearance(Bundle bundle) {
        return bundle.getParcelable("appearance", ListScreenAppearance.class);
    }
}

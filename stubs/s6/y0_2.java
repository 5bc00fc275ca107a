// Stand-in: dagger.hilt.android.lifecycle.HiltViewModelExtensions.withCreationCallback under an obfuscated name.
package s6;

import androidx.lifecycle.viewmodel.CreationExtras;

import dagger.hilt.android.lifecycle.HiltViewModelExtensions;

import kotlin.jvm.functions.Function1;

public final class y0_2 {
    private y0_2() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static CreationExtras b(CreationExtras extras, Function1 callback) {
        return HiltViewModelExtensions.withCreationCallback(extras, callback);
    }
}

/*
 * Returns the FormLayoutInfo.Page stored in the complete fragment's arguments. It throws
 * IllegalStateException when there are no arguments or no page in them.
 */
package app.dispatch4;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import solteren.ParcelCompat;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import li.yapp.sdk.features.form2.domain.entity.FormLayoutInfo;
import li.yapp.sdk.features.form2.presentation.view.Form2CompleteFragment;

public final class FragmentPageArgument extends Lambda implements Function0 {
    public final Form2CompleteFragment $fragment;

    public FragmentPageArgument(Form2CompleteFragment $fragment) {
        super(0);
        this.$fragment = $fragment;
    }

    @Override
    public final Object invoke() {
        Bundle args = this.$fragment.getArguments();
        if (args != null) {
            FormLayoutInfo.Page result;
            // On API 33 and above the page is read through ParcelCompat.getFormPage; older
            // releases read key "page" directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                result = (FormLayoutInfo.Page) (Parcelable) ParcelCompat.getFormPage(args);
            } else {
                Parcelable parcelable = args.getParcelable("page");
                // A value of another type under "page" counts as absent, so it ends in
                // IllegalStateException rather than ClassCastException.
                if (!(parcelable instanceof FormLayoutInfo.Page)) {
                    parcelable = null;
                }
                result = (FormLayoutInfo.Page) parcelable;
            }
            if (result != null) {
                return result;
            }
        }
        // Reached both when arguments are null and when no page was found.
        throw new IllegalStateException();
    }
}

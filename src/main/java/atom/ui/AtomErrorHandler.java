/*
 * Collects error states for an AtomFragment. A non-null ErrorType builds a load-error snackbar,
 * stores it in the fragment and shows it. A null value dismisses the stored snackbar and clears
 * the field.
 */
package atom.ui;

import Pb.i_2;

import android.view.View;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;

import ha.m_2;

import androidx.fragment.app.FragmentActivity;

import kotlin.coroutines.Continuation;

import ui.listeners.ClickHandler;

import li.yapp.sdk.core.presentation.extension.ActivitySnackbarExtKt;
import li.yapp.sdk.core.presentation.view.model.ErrorType;
import li.yapp.sdk.features.atom.presentation.view.AtomFragment;

public final class AtomErrorHandler implements i_2 {
    public final AtomFragment this$0;
    public final View view;

    public AtomErrorHandler(AtomFragment atomFragment, View view2) {
        this.this$0 = atomFragment;
        this.view = view2;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        ErrorType errorType = (ErrorType) obj;
        Snackbar snackbar = null;
        if (errorType != null) {
            FragmentActivity activity = this.this$0.getActivity();
            // Without an attached activity no snackbar is built. The field is then set to null and
            // nothing is shown.
            if (activity != null) {
                snackbar = ActivitySnackbarExtKt.makeLoadDataErrorSnackbar(activity, this.view, errorType, new ClickHandler(7, this.this$0));
            }
            // The new snackbar replaces the field's old value without the old one being dismissed
            // here.
            this.this$0.snackbar = snackbar;
            Snackbar shownSnackbar = this.this$0.snackbar;
            if (shownSnackbar != null) {
                shownSnackbar.show();
            }
        } else {
            BaseTransientBottomBar currentSnackbar = this.this$0.snackbar;
            if (currentSnackbar != null) {
                currentSnackbar.dismiss();
            }
            // Cleared after dismissing, so the field no longer refers to a snackbar that has been
            // closed.
            this.this$0.snackbar = null;
        }
        return m_2.a;
    }
}

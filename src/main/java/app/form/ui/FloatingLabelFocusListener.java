/*
 * Forwards every focus change anywhere in the observed view tree to
 * FloatingLabelLayout.handleFocusChange for the one layout given at construction, whichever views
 * lost or gained focus.
 */
package app.form.ui;

import android.view.View;
import android.view.ViewTreeObserver;

import li.yapp.sdk.features.form2.presentation.view.customview.FloatingLabelLayout;

public final class FloatingLabelFocusListener implements ViewTreeObserver.OnGlobalFocusChangeListener {
    public final FloatingLabelLayout layout;

    public FloatingLabelFocusListener(FloatingLabelLayout floatingLabelLayout) {
        this.layout = floatingLabelLayout;
    }

    @Override
    public final void onGlobalFocusChanged(View oldFocus, View newFocus) {
        FloatingLabelLayout.handleFocusChange(this.layout);
    }
}

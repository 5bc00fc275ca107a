/*
 * Chooses the label of the form's next button from the layout and the current page index: either
 * the layout's configured next string or the app's send string.
 */
package app.form2;

import android.app.Application;

import li.yapp.sdk.R;
import li.yapp.sdk.features.form2.domain.entity.FormLayoutInfo;

public final class NextButtonTextProvider extends va.n_2 implements ua.n_2 {
    public final Application application;

    public NextButtonTextProvider(Application application2) {
        super(2);
        this.application = application2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String label;
        FormLayoutInfo formLayoutInfo2 = (FormLayoutInfo) obj;
        int intValue = ((Number) obj2).intValue();
        if (formLayoutInfo2 != null) {
            // the last input page sends directly when no list or confirm page follows
            if (formLayoutInfo2.getAppearance().getShowList() || formLayoutInfo2.getAppearance().getShowConfirm() || intValue < formLayoutInfo2.getPages().size() - 1) {
                label = formLayoutInfo2.getAppearance().getInput().getNextButtonString();
            } else {
                label = this.application.getString(R.string.send);
                va.l_2.b(label);
            }
        } else {
            // With no layout yet, the label is empty.
            label = "";
        }
        return label;
    }
}

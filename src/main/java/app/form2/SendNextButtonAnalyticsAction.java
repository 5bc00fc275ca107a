/*
 * Captures a form layout, a page index and the view model; when invoked, it reports a next-button
 * tap for that page with the page's tracking category and label.
 */
package app.form2;

import li.yapp.sdk.analytics.AnalyticsManager;
import li.yapp.sdk.features.form2.domain.entity.FormLayoutInfo;
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel;

public final class SendNextButtonAnalyticsAction extends va.n_2 implements ua.a_2 {
    public final FormLayoutInfo info;
    public final int index;
    public final Form2ViewModel model;

    public SendNextButtonAnalyticsAction(FormLayoutInfo formLayoutInfo, int index, Form2ViewModel form2ViewModel) {
        super(0);
        this.info = formLayoutInfo;
        this.index = index;
        this.model = form2ViewModel;
    }

    @Override
    public final Object invoke() {
        // The page is looked up at invoke time, so an index outside the page list fails here with
        // IndexOutOfBoundsException.
        FormLayoutInfo.Page page = this.info.getPages().get(this.index);
        AnalyticsManager.sendEventForForm2NextButtonTapped(this.model.getApplication(), page.getEventTrackingSettings().getCategory(), page.getEventTrackingSettings().getLabel());
        return ha.m_2.a;
    }
}

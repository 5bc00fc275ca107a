/*
 * Each invoke builds a new MediatorLiveData fed by two view model sources, the form data and the
 * current location, each through its own FormStateObserver.
 */
package app.form2;

import androidx.lifecycle.MediatorLiveData;

import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel;

public final class FormStateLiveDataFactory extends va.n_2 implements ua.a_2 {
    public final Form2ViewModel model;

    public FormStateLiveDataFactory(Form2ViewModel form2ViewModel) {
        super(0);
        this.model = form2ViewModel;
    }

    @Override
    public final Object invoke() {
        MediatorLiveData mediatorLiveData = new MediatorLiveData();
        Form2ViewModel form2ViewModel = this.model;
        // Indexes 1 and 2 both reach the page-rebuild branch of FormStateObserver, so a change in
        // either source refreshes the same list.
        mediatorLiveData.addSource(form2ViewModel.getData(), new FormStateObserver(form2ViewModel, mediatorLiveData, 1));
        mediatorLiveData.addSource(form2ViewModel.currentLocation, new FormStateObserver(form2ViewModel, mediatorLiveData, 2));
        return mediatorLiveData;
    }
}

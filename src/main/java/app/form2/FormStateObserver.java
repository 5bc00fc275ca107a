/*
 * Observer whose work is picked by the index fixed at construction. Index 0 writes into the
 * mediator whether every server and local error set of the view model is null or empty. Any other
 * index rebuilds the view model's modified page list and publishes it when it differs from the
 * current value. FormStateLiveDataFactory creates instances with indexes 1 and 2, one for the form
 * data and one for the current location.
 */
package app.form2;

import android.location.Location;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.MutableLiveData;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import li.yapp.sdk.features.form2.domain.entity.FormLayoutInfo;
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel;

import va.l_2;

public final class FormStateObserver implements Observer {
    public final int index;
    public final Form2ViewModel model;
    public final MediatorLiveData liveData;

    public FormStateObserver(Form2ViewModel form2ViewModel, MediatorLiveData mediatorLiveData, int index) {
        this.index = index;
        this.model = form2ViewModel;
        this.liveData = mediatorLiveData;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.index) {
            case 0:
                Form2ViewModel form2ViewModel = this.model;
                l_2.e(form2ViewModel, "this$0");
                MutableLiveData mutableValue = this.liveData;
                l_2.e(obj, "it");
                // noErrors starts false and turns true only when both scans find nothing; the
                // local scan is skipped once a server error is found.
                boolean noErrors = false;
                // true only while every server and local error set is null or empty
                boolean noServerErrors = true;
                // Each map value is a MutableLiveData holding a Set, and a null current value
                // counts as empty. Example: pages holding {} and null give true; one page holding
                // a single message gives false and ends the loop.
                Iterator it = form2ViewModel.serverErrorViewDataPerPage.entrySet().iterator();
                while (it.hasNext()) {
                    Map.Entry entry = (Map.Entry) it.next();
                    Set set = (Set) ((MutableLiveData) entry.getValue()).getValue();
                    if (!(set == null || set.isEmpty())) {
                        noServerErrors = false;
                        break;
                    }
                }
                if (noServerErrors) {
                    boolean noLocalErrors = true;
                    Iterator it2 = form2ViewModel.localErrorViewDataByKey.entrySet().iterator();
                    while (it2.hasNext()) {
                        Map.Entry entry = (Map.Entry) it2.next();
                        Set set = (Set) ((MutableLiveData) entry.getValue()).getValue();
                        if (!(set == null || set.isEmpty())) {
                            noLocalErrors = false;
                            break;
                        }
                    }
                    if (noLocalErrors) {
                        noErrors = true;
                    }
                }
                // setValue is the LiveData call that must run on the main thread, so this observer
                // must be notified there.
                mutableValue.setValue(Boolean.valueOf(noErrors));
                return;
            case 1:
                // The layout value is cast but not used; only the fact that the data changed
                // matters.
                FormLayoutInfo formLayoutInfo = (FormLayoutInfo) obj;
                Form2ViewModel form2ViewModel2 = this.model;
                l_2.e(form2ViewModel2, "this$0");
                MutableLiveData mutableValue2 = this.liveData;
                List access$createModifiedPages = Form2ViewModel._access$createModifiedPages(form2ViewModel2);
                // The rebuilt list replaces the current value only when l_2.a(newList, current)
                // returns false, so observers are not notified for a rebuild that check accepts.
                if (!l_2.a(access$createModifiedPages, mutableValue2.getValue())) {
                    mutableValue2.setValue(access$createModifiedPages);
                    return;
                }
                return;
            default:
                // Reached for index 2 and for any index other than 0 and 1; the location itself is
                // not read, and a value of another type fails this cast.
                Location location = (Location) obj;
                Form2ViewModel form2ViewModel4 = this.model;
                l_2.e(form2ViewModel4, "this$0");
                MutableLiveData mutableValue3 = this.liveData;
                List access$createModifiedPages2 = Form2ViewModel._access$createModifiedPages(form2ViewModel4);
                if (!l_2.a(access$createModifiedPages2, mutableValue3.getValue())) {
                    mutableValue3.setValue(access$createModifiedPages2);
                    return;
                }
                return;
        }
    }
}

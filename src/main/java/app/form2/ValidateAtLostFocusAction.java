/*
 * Three-argument callback run when an input loses focus. It validates the component captured at
 * construction with the view model validator that matches its type, and hands that validator the
 * server and local error sets it receives.
 */
package app.form2;

import java.util.Set;

import li.yapp.sdk.features.form2.domain.entity.components.InputComponentInfo;
import li.yapp.sdk.features.form2.domain.entity.components.InputDateComponentInfo;
import li.yapp.sdk.features.form2.domain.entity.components.InputTextComponentInfo;
import li.yapp.sdk.features.form2.domain.entity.components.SelectComponentInfo;
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel;

import va.l_2;

public final class ValidateAtLostFocusAction extends va.n_2 implements ua.o_2 {
    public final InputComponentInfo info;
    public final Form2ViewModel model;

    public ValidateAtLostFocusAction(InputComponentInfo inputComponentInfo, Form2ViewModel form2ViewModel) {
        super(3);
        this.info = inputComponentInfo;
        this.model = form2ViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        InputComponentInfo inputComponentInfo = (InputComponentInfo) obj;
        Set set = (Set) obj2;
        Set set2 = (Set) obj3;
        // The first argument is only passed to l_2.e and otherwise ignored; validation always
        // targets the captured info, not the component passed in.
        l_2.e(inputComponentInfo, "<anonymous parameter 0>");
        l_2.e(set, "serverErrorMessages");
        l_2.e(set2, "localErrorMessages");
        InputComponentInfo inputComponentInfo2 = this.info;
        // Text, select and date-field components each have their own validator; any other
        // InputComponentInfo subtype is left unvalidated, and the call still returns normally.
        if (inputComponentInfo2 instanceof InputTextComponentInfo) {
            this.model.inputTextValidator.validateAtLostFocus((InputTextComponentInfo) inputComponentInfo2, set, set2);
        } else if (inputComponentInfo2 instanceof SelectComponentInfo) {
            this.model.inputSelectValidator.validateAtLostFocus((SelectComponentInfo) inputComponentInfo2, set, set2);
        } else if (inputComponentInfo2 instanceof InputDateComponentInfo.Field) {
            this.model.inputDateValidator.validateAtLostFocus((InputDateComponentInfo.Field) inputComponentInfo2, set, set2);
        }
        return ha.m_2.a;
    }
}

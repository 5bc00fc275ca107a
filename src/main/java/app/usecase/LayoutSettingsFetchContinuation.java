/*
 * Continuation frame for LayoutSettingsRepository.fetchNewData_IoAF18A: invokeSuspend stores the
 * resumed value in result, sets the top bit of label and calls the fetch again with itself.
 */
package app.usecase;

import li.yapp.sdk.core.data.LayoutSettingsRepository;

public final class LayoutSettingsFetchContinuation extends na.c_2 {
    public Object savedState;
    public Object savedValue;
    public Object result;
    public int label;
    public final LayoutSettingsRepository repository;

    public LayoutSettingsFetchContinuation(LayoutSettingsRepository layoutSettingsRepository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.repository = layoutSettingsRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        Object outcome = this.repository.fetchNewData_IoAF18A(this);
        // The suspension marker is returned as is; any other outcome is passed through ha.h_2.a.
        return outcome == ma.a_2.COROUTINE_SUSPENDED ? outcome : ha.h_2.a(outcome);
    }
}

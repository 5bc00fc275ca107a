/*
 * Continuation frame for ActivationRepository.fetchNewData_IoAF18A: invokeSuspend stores the
 * resumed value, sets the top bit of label and calls the fetch again with this frame.
 */
package app.usecase;

import li.yapp.sdk.core.data.ActivationRepository;

public final class ActivationRepositoryFetchContinuation extends na.c_2 {
    public Object result;
    public int label;
    public final ActivationRepository repository;

    public ActivationRepositoryFetchContinuation(ActivationRepository activationRepository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.repository = activationRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        Object outcome = this.repository.fetchNewData_IoAF18A(this);
        // The suspension marker passes through unchanged; any other outcome goes through ha.h_2.a.
        return outcome == ma.a_2.COROUTINE_SUSPENDED ? outcome : ha.h_2.a(outcome);
    }
}

/*
 * Continuation frame for MemberIdSyncRepository.updateMemberId: invokeSuspend records the resumed
 * value, sets the top bit of label and calls updateMemberId again with itself, returning whatever
 * that call returns.
 */
package app.usecase;

import li.yapp.sdk.core.data.MemberIdSyncRepository;

public final class MemberIdSyncContinuation extends na.c_2 {
    public MemberIdSyncRepository savedRepository;
    public Object result;
    public int label;
    public final MemberIdSyncRepository repository;

    public MemberIdSyncContinuation(MemberIdSyncRepository memberIdSyncRepository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.repository = memberIdSyncRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.repository.updateMemberId(this);
    }
}

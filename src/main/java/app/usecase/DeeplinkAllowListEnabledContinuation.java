/*
 * Continuation frame for DeeplinkAllowListRepository.isDeepLinkAllowListEnabled: invokeSuspend
 * keeps the resumed value in result, sets the top bit of label and re-enters the check with
 * itself, returning its value as is.
 */
package app.usecase;

import li.yapp.sdk.core.data.DeeplinkAllowListRepository;

public final class DeeplinkAllowListEnabledContinuation extends na.c_2 {
    public Object result;
    public int label;
    public final DeeplinkAllowListRepository repository;

    public DeeplinkAllowListEnabledContinuation(DeeplinkAllowListRepository deeplinkAllowListRepository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.repository = deeplinkAllowListRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.repository.isDeepLinkAllowListEnabled(this);
    }
}

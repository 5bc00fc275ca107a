/*
 * Resumes a suspended YLShopUseCase.reloadListData_0E7RQCE call. The saved use case and list slots
 * persist across the pause; invokeSuspend records the resumed value and re-enters the use case
 * with itself.
 */
package app.shop;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import li.yapp.sdk.features.shop.domain.usecase.YLShopUseCase;

public final class ReloadListContinuation extends ContinuationImpl {
    public YLShopUseCase savedUseCase;
    public List savedList;
    public Object result;
    public int label;
    public final YLShopUseCase useCase;

    public ReloadListContinuation(YLShopUseCase ylsuc, Continuation continuation) {
        super(continuation);
        useCase = ylsuc;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object reloadListData = this.useCase.reloadListData_0E7RQCE(null, null, this);
        // Returning the marker as is keeps the caller suspended. Only a finished value goes
        // through ha.h_2.a.
        if (reloadListData == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return reloadListData;
        }
        return ha.h_2.a(reloadListData);
    }
}

/*
 * Resumes a suspended YLShopUseCase.reloadDetailData_0E7RQCE call. The saved use case and list
 * slots persist across the pause; invokeSuspend records the resumed value and re-enters the use
 * case with itself.
 */
package app.shop;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import li.yapp.sdk.features.shop.domain.usecase.YLShopUseCase;

public final class ReloadDetailContinuation extends ContinuationImpl {
    public YLShopUseCase savedUseCase;
    public List savedList;
    public Object result;
    public int label;
    public final YLShopUseCase useCase;

    public ReloadDetailContinuation(YLShopUseCase ylsuc, Continuation continuation) {
        super(continuation);
        useCase = ylsuc;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object reloadDetailData = this.useCase.reloadDetailData_0E7RQCE(null, null, this);
        // The suspension marker must pass through untouched so the caller suspends too. Only a
        // finished value is handed to ha.h_2.a.
        if (reloadDetailData == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return reloadDetailData;
        }
        return ha.h_2.a(reloadDetailData);
    }
}

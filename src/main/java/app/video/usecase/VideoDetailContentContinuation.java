/*
 * Resumes VideoDetailContentUseCase.fetch_0E7RQCE after a suspension. The delivered result is
 * saved in L$0 and the sign bit of label is set. The method is re-entered with null arguments and
 * this continuation. COROUTINE_SUSPENDED passes through unchanged; any other result is wrapped by
 * h_2.a.
 */
package app.video.usecase;

import ha.h_2;

import kotlin.coroutines.Continuation;

import li.yapp.sdk.features.video.domain.usecase.VideoDetailContentUseCase;

import ma.a_2;

import na.c_2;

public final class VideoDetailContentContinuation extends c_2 {
    public Object L$0;
    public int label;
    public final /* synthetic */ VideoDetailContentUseCase this$0;

    public VideoDetailContentContinuation(VideoDetailContentUseCase videoDetailContentUseCase, Continuation continuation) {
        super(continuation);
        this.this$0 = videoDetailContentUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.L$0 = obj;
        this.label |= Integer.MIN_VALUE;
        Object result = this.this$0.fetch_0E7RQCE(null, null, this);
        return result == a_2.COROUTINE_SUSPENDED ? result : h_2.a(result);
    }
}

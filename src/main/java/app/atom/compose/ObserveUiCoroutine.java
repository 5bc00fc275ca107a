/*
 * Coroutine body that starts the search activity's UI observers. It hands four coroutine bodies,
 * for search results, actions, progress and search text, to the same call on its scope. It then
 * returns Unit without suspending.
 */
package app.atom.compose;

import li.yapp.sdk.features.news.presentation.view.YLPrSearchActivity;

public final class ObserveUiCoroutine extends na.i_2 implements ua.n_2<Object, Object, Object> {
    /**
     * Set by create to the scope the body runs in, and read by invokeSuspend.
     */
    public Object scope;
    public final YLPrSearchActivity this$0;

    public ObserveUiCoroutine(YLPrSearchActivity yLPrSearchActivity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.this$0 = yLPrSearchActivity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // A fresh instance per invocation keeps each run's scope apart from the others.
        ObserveUiCoroutine observeUiCoroutine = new ObserveUiCoroutine(this.this$0, continuation);
        observeUiCoroutine.scope = obj;
        return observeUiCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a new instance through create and runs its body at once with Unit as the input.
        return ((ObserveUiCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(ha.m_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = ma.a_2.COROUTINE_SUSPENDED;
        t6.A4_2.b(obj);
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.scope;
        YLPrSearchActivity yLPrSearchActivity = this.this$0;
        Mb.z_2.v(coroutineScope, null, 0, new ObserveSearchResultsCoroutine(yLPrSearchActivity, null), 3);
        Mb.z_2.v(coroutineScope, null, 0, new ObserveActionCoroutine(this.this$0, null), 3);
        Mb.z_2.v(coroutineScope, null, 0, new ObserveProgressCoroutine(this.this$0, null), 3);
        Mb.z_2.v(coroutineScope, null, 0, new ObserveSearchTextCoroutine(this.this$0, null), 3);
        return ha.m_2.a;
    }
}

/*
 * Collects the view model's cell lists. For each list it makes a new CellListObserver from the
 * activity and its current itemTouchHelper and invokes it with the list. label drives the resume:
 * 0 starts collecting, and 1 returns once collection is over.
 */
package app.atom.compose;

import li.yapp.sdk.features.news.presentation.view.YLPrSearchActivity;

/**
 * Collects the view model's cells: each list goes to the adapter, and the swipe helper is attached only while history rows are shown (CellListObserver).
 */
public final class ObserveSearchResultsCoroutine extends na.i_2 implements ua.n_2<Object, Object, Object> {
    public int label;
    public final YLPrSearchActivity activity;

    public ObserveSearchResultsCoroutine(YLPrSearchActivity yLPrSearchActivity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = yLPrSearchActivity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ObserveSearchResultsCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ObserveSearchResultsCoroutine) create(obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(ha.m_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.label) {
            case 0:
                t6.A4_2.b(obj);
                this.label = 1;
                // The collector lambda ignores its continuation and reads activity.itemTouchHelper
                // on each emission, so a helper assigned after collection starts is used for later
                // lists. It returns whatever the observer's invoke returns.
                if (this.activity.getViewModel().getCells().collect((kotlinx.coroutines.flow.FlowCollector) (value, continuation) -> new CellListObserver(this.activity.itemTouchHelper, this.activity).invoke(value), this) == ma.a_2.COROUTINE_SUSPENDED) {
                    return ma.a_2.COROUTINE_SUSPENDED;
                }
                break;
            case 1:
                t6.A4_2.b(obj);
                break;
            default:
                // Any label other than 0 or 1 means a resume with no earlier invoke.
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return ha.m_2.a;
    }
}

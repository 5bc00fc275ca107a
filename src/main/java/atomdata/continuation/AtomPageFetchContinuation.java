/*
 * Carries the suspended state of the atom page repository's fetch call, with slots for a cacheable
 * value and a repository between steps. On resumption it stores the result, flags the label and
 * re-enters fetch_gIAlu_s with a null argument and this object.
 */
package atomdata.continuation;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import li.yapp.sdk.core.domain.util.Cacheable;
import li.yapp.sdk.features.atom.data.AtomPageRepository;

public final class AtomPageFetchContinuation extends ContinuationImpl {
    public int label;
    public Cacheable cacheable;
    public AtomPageRepository pageRepository;
    public final AtomPageRepository repository;

    public AtomPageFetchContinuation(AtomPageRepository atomPageRepository, Continuation continuation) {
        super(continuation);
        this.repository = atomPageRepository;
    }

    public Object result;
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit, e.g. label 2 becomes -2147483646, marks this continuation as
        // resumed.
        this.label |= Integer.MIN_VALUE;
        Object fetch_gIAlu_s = this.repository.fetch_gIAlu_s(null,this);
        // A suspension marker goes back unchanged so the caller suspends too; any other value is
        // passed through ha.h_2.a before returning.
        if (fetch_gIAlu_s == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return fetch_gIAlu_s;
        }
        return ha.h_2.a(fetch_gIAlu_s);
    }
}

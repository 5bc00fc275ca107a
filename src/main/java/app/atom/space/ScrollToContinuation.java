/*
 * Holds the suspended state of MainSpaceState.scroll: the state, scroll scope, block, last result
 * and label. invokeSuspend stores the result, sets the label's sign bit and calls
 * owner.scroll(null, null, this) to resume.
 */
package app.atom.space;

import T.d0_2;

import li.yapp.sdk.features.atom.presentation.view.composable.space.MainSpaceState;

import ua.n_2;

import na.c_2;

public final class ScrollToContinuation extends c_2 {
    public MainSpaceState state;
    public d0_2 scrollScope;
    public n_2 block;
    public Object result;
    public int label;
    public final MainSpaceState owner;

    public ScrollToContinuation(MainSpaceState mainSpaceState, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = mainSpaceState;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.scroll(null, null, this);
    }
}

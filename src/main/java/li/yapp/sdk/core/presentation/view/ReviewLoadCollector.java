/*
 * Suspending body that collects the view model's state flow into a ReviewStateEffectCollector, so
 * every state it emits is handed to the fragment. As a state machine, label 0 starts the
 * collection and may suspend, label 1 is the resume once collection ends, and any other label
 * throws. create builds a fresh instance for each launch, and invoke starts it with the scope it
 * is given.
 */
package li.yapp.sdk.core.presentation.view;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowKt;

import li.yapp.sdk.core.presentation.viewmodel.ValvaniaReviewDialogViewModel;

/**
 * Collects the view model's state: closes the dialog or shows the thanks (ReviewStateEffectCollector).
 */
public final class ReviewLoadCollector extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ValvaniaReviewDialogFragment fragment;
    /**
     * Starts at 0; becomes 1 just before collect is called.
     */
    public int label;

    public ReviewLoadCollector(ValvaniaReviewDialogFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        // A separate instance per launch keeps each run's label apart.
        return new ReviewLoadCollector(fragment, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((ReviewLoadCollector) create((CoroutineScope) object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (label) {
            case 0:
                // Throws the exception carried by the result, if any, before collecting.
                ResultKt.throwOnFailure(result);
                ValvaniaReviewDialogViewModel viewModel = fragment.viewModel$delegate.getValue();
                // Set before collect so the resume that follows a suspension skips the start and
                // lands in case 1.
                label = 1;
                // COROUTINE_SUSPENDED from collect is returned unchanged, so the caller suspends
                // until the collection ends.
                if (viewModel.getState().collect(new ReviewStateEffectCollector(fragment), this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // Reached when the collection ends; a failure result is rethrown.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}

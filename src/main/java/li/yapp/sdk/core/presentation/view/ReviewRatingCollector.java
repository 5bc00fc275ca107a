/*
 * Suspending body that collects the view model's star count flow into a ReviewStateCollector,
 * which updates the rating bar. On the first call, label 0 starts the collection and can suspend.
 * After the collection ends, the body is resumed with label 1 and returns Unit; any other label
 * throws. create makes one instance per launch, and invoke runs it.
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
 * Collects the star count into the rating bar (ReviewStateCollector 0).
 */
public final class ReviewRatingCollector extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ValvaniaReviewDialogFragment fragment;
    /**
     * 0 before the first run, 1 after collect has been reached; other values are rejected.
     */
    public int label;

    public ReviewRatingCollector(ValvaniaReviewDialogFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        // Each launch uses a new instance, so labels are never shared between runs.
        return new ReviewRatingCollector(fragment, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((ReviewRatingCollector) create((CoroutineScope) object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (label) {
            case 0:
                // An exception carried by the result is thrown here instead of starting.
                ResultKt.throwOnFailure(result);
                ValvaniaReviewDialogViewModel viewModel = fragment.viewModel$delegate.getValue();
                // Moved to 1 first, so that resuming after a suspension ends in case 1 without
                // collecting again.
                label = 1;
                if (viewModel.getStarCount().collect(new ReviewStateCollector(fragment, 0), this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // The collection is over; a failure is rethrown.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}

/*
 * Logs a debug line under the coupon view model's tag when a countdown job completes, ending with
 * a text derived from the Throwable it finished with.
 */
package app.coupon.detail2;

import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.features.coupon.presentation.viewmodel.YLCouponViewModel;

import t6.y4_2;

public final class CountdownCompletionLogger extends Lambda implements Function1 {

    /**
     * One shared instance is enough because the lambda holds no state.
     */
    public static final CountdownCompletionLogger INSTANCE = new CountdownCompletionLogger(1);

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        // A null Throwable marks normal completion, and string concatenation then appends the
        // literal text null.
        LogInstrumentation.d(YLCouponViewModel.TAG, "[startExpirationCountdownForEach][invokeOnCompletion] " + (th != null ? y4_2.b(th) : null));
        return Unit.INSTANCE;
    }

    public CountdownCompletionLogger(int arity) {
        super(arity);
    }
}

/*
 * Runs a wrapped no-argument function and returns Unit, except for kind 17, which returns the
 * wrapped function's result. The delegate is called exactly once per invoke, and kinds 0 to 16 and
 * every other value behave the same.
 */
package app.preview.compose;

import components.AppComponent;
import components.BaseComponent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class VoidInvoker extends Lambda implements Function0 {
    public final Function0 delegate;
    /**
     * Only 17 changes behaviour; every other value, negative included, calls the delegate and
     * discards its result.
     */
    public final int kind;

    public VoidInvoker(Function0 function0, int i) {
        super(0);
        this.kind = i;
        this.delegate = function0;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The delegate's return value is discarded here and in every branch except 17.
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 1:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 2:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 3:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 4:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 5:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 6:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 7:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 8:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 9:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 10:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 11:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 12:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 13:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 14:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 15:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 16:
                this.delegate.invoke();
                return Unit.INSTANCE;
            case 17:
                // Returns the delegate's result, unwrapped when it is an AppComponent.
                Object obj;
                // The cast throws ClassCastException for a non-null result that is not a
                // BaseComponent; null passes the cast, fails the instanceof check and is returned
                // as is.
                obj = (BaseComponent) this.delegate.invoke();
                // Any other BaseComponent is returned unchanged.
                return obj instanceof AppComponent ? ((AppComponent) obj).unwrap() : obj;
            default:
                // Reached for kinds above 17 and below 0.
                this.delegate.invoke();
                return Unit.INSTANCE;
        }
    }
}

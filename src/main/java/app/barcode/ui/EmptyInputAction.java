/*
 * Turns a one-argument input handler into a no-argument callback: every invocation passes the
 * empty string to $onInput and returns Unit.
 */
package app.barcode.ui;

import kotlincore.Unit;

import kotlinfunctions.Function0;
import kotlinfunctions.Function1;

import kotlininternal.Lambda;

public final class EmptyInputAction extends Lambda implements Function0 {
    public final Function1 $onInput;

    public EmptyInputAction(Function1 onInput) {
        super(0);
        this.$onInput = onInput;
    }

    @Override
    public final Object invoke() {
        this.$onInput.invoke("");
        return Unit.INSTANCE;
    }
}

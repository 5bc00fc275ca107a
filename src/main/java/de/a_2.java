package de;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.core.presentation.view.YLMainActivity;

/**
 * App actions without arguments, chosen by kind. Kind 21: the back button of the main screen's
 * navigation bar goes back one screen in the shown tab.
 */
public final class a_2 extends Lambda implements Function0 {

    public final int kind;

    public final Object target;

    public a_2(int kind, Object target) {
        super(0);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 21:
                ((YLMainActivity) this.target).popNavigationContent();
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("no action of kind " + this.kind);
        }
    }
}

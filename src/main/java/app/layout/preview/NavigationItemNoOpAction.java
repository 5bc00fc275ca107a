/*
 * Provides thirteen shared one-argument callbacks that cast their argument to NavigationItem and
 * return Unit.a without acting on it.
 */
package app.layout.preview;

import li.yapp.sdk.core.domain.entity.NavigationItem;

import ha.Unit;

import ua.Function1;

import va.Intrinsics;
import va.Lambda;

public final class NavigationItemNoOpAction extends Lambda implements Function1 {
    /**
     * NOOP_0 through NOOP_12 differ only in kind, which runs from 0 to 12; each one passes arity 1
     * to Lambda, matching the one-argument invoke.
     */
    public static final NavigationItemNoOpAction NOOP_0 = new NavigationItemNoOpAction(1, 0);
    public static final NavigationItemNoOpAction NOOP_1 = new NavigationItemNoOpAction(1, 1);
    public static final NavigationItemNoOpAction NOOP_2 = new NavigationItemNoOpAction(1, 2);
    public static final NavigationItemNoOpAction NOOP_3 = new NavigationItemNoOpAction(1, 3);
    public static final NavigationItemNoOpAction NOOP_4 = new NavigationItemNoOpAction(1, 4);
    public static final NavigationItemNoOpAction NOOP_5 = new NavigationItemNoOpAction(1, 5);
    public static final NavigationItemNoOpAction NOOP_6 = new NavigationItemNoOpAction(1, 6);
    public static final NavigationItemNoOpAction NOOP_7 = new NavigationItemNoOpAction(1, 7);
    public static final NavigationItemNoOpAction NOOP_8 = new NavigationItemNoOpAction(1, 8);
    public static final NavigationItemNoOpAction NOOP_9 = new NavigationItemNoOpAction(1, 9);
    public static final NavigationItemNoOpAction NOOP_10 = new NavigationItemNoOpAction(1, 10);
    public static final NavigationItemNoOpAction NOOP_11 = new NavigationItemNoOpAction(1, 11);
    public static final NavigationItemNoOpAction NOOP_12 = new NavigationItemNoOpAction(1, 12);
    /**
     * Stored but never read by invoke, so every instance behaves the same.
     */
    public final int kind;

    /**
     * arity goes straight to the Lambda superclass; each static instance here passes 1.
     */
    public NavigationItemNoOpAction(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        // Do nothing
        NavigationItem it = (NavigationItem) obj;
        Intrinsics.e(it, "it");
        // Returns Unit.a for any NavigationItem; an argument of another type throws
        // ClassCastException at the cast before this point.
        return Unit.a;
    }
}

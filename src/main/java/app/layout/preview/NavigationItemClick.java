/*
 * Binds one navigation item to a click callback as a no-argument function, so that invoking it
 * calls onClick with that item and returns Unit.a.
 */
package app.layout.preview;

import li.yapp.sdk.core.domain.entity.NavigationItem;

import ha.Unit;

import ua.Function0;
import ua.Function1;

import va.Lambda;

public final class NavigationItemClick extends Lambda implements Function0 {
    public final Function1 onClick;
    public final NavigationItem item;
    public final int kind;

    public NavigationItemClick(Function1 onClick, NavigationItem item, int kind) {
        super(0);
        this.kind = kind;
        this.onClick = onClick;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        // The kind 0 case and the default case both call onClick with the stored item, so every
        // kind value gives the same result.
        switch (kind) {
            case 0: {
                this.onClick.invoke(this.item);
                return Unit.a;
            }
            default: {
                this.onClick.invoke(this.item);
                return Unit.a;
            }
        }
    }
}

/*
 * Captures every argument of one NavigationBar call so that the call can be replayed later as a
 * two-argument function given a Composer. The flag value passed to invoke is unboxed and then
 * discarded. Each invoke reuses the same stored title, item lists, two booleans and callbacks.
 */
package app.layout.preview;

import java.util.List;

import androidx.compose.runtime.Composer;
import k0.q_2;

import li.yapp.sdk.core.presentation.view.composable.navigationbar.NavigationBarKt;

import ha.Unit;

import ua.Function0;
import ua.Function1;
import ua.Function2;

import va.Lambda;

public final class NavigationBarContent extends Lambda implements Function2 {
    public final String title;
    public final List items;
    public final List extraItems;
    public final boolean isVisible;
    public final boolean isLoading;
    public final Function1 onItemClick;
    public final Function0 onMenuClick;
    public final int changedFlags;

    public NavigationBarContent(String title, List items, List extraItems, boolean isVisible, boolean isLoading, Function1 onItemClick, Function0 onMenuClick, int changedFlags) {
        super(2);
        this.title = title;
        this.items = items;
        this.extraItems = extraItems;
        this.isVisible = isVisible;
        this.isLoading = isLoading;
        this.onItemClick = onItemClick;
        this.onMenuClick = onMenuClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        int flags = this.changedFlags;
        // The stored changedFlags, not the value passed to invoke, reach q_2.U, with the lowest
        // bit forced on: stored 6 becomes 7, and a stored 7 stays 7.
        NavigationBarKt.NavigationBar(
                this.title,
                this.items,
                this.extraItems,
                this.isVisible, this.isLoading, this.onItemClick,
                this.onMenuClick, (Composer) obj,
                q_2.U(flags | 1));
        return Unit.a;
    }
}

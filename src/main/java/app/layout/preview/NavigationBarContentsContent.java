/*
 * Captures a RowScope and every argument of one _access$NavigationBarContents call, then replays
 * that call when invoked with a Composer. The flag argument given to invoke is unboxed and
 * discarded; only the stored changedFlags reach the callee.
 */
package app.layout.preview;

import androidx.compose.foundation.layout.RowScope;

import java.util.List;

import androidx.compose.runtime.Composer;
import k0.q_2;

import li.yapp.sdk.core.presentation.view.composable.navigationbar.NavigationBarKt;

import ha.Unit;

import ua.Function0;
import ua.Function1;
import ua.Function2;

import va.Lambda;

public final class NavigationBarContentsContent extends Lambda implements Function2 {
    /**
     * The RowScope passed first on every replay, so each invoke emits into the same captured
     * scope.
     */
    public final RowScope scope;
    public final String title;
    public final List items;
    public final List extraItems;
    public final boolean isVisible;
    public final boolean isLoading;
    public final Function1 onItemClick;
    public final Function0 onMenuClick;
    public final int changedFlags;

    public NavigationBarContentsContent(RowScope scope, String title, List items, List extraItems, boolean isVisible, boolean isLoading, Function1 onItemClick, Function0 onMenuClick, int changedFlags) {
        super(2);
        this.scope = scope;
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
        // Arguments keep the constructor's order, with scope first. The stored flags are ORed with
        // 1 before q_2.U, so a stored 0 arrives as 1.
        NavigationBarKt._access$NavigationBarContents(
                this.scope,
                this.title,
                this.items,
                this.extraItems,
                this.isVisible, this.isLoading, this.onItemClick,
                this.onMenuClick, (Composer) obj,
                q_2.U(flags | 1));
        return Unit.a;
    }
}

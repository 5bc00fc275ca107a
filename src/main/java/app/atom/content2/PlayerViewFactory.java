/*
 * Wraps a single PlayerView and serves two roles, chosen by classId. With id 0 it is a
 * DisposableEffect body that returns the dispose handle bound to that view. With any other id it
 * takes a Context, checks it is non-null, and returns the same view without using the context.
 */
package app.atom.content2;

import android.content.Context;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.media3.ui.PlayerView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomVideoKt$PlayerView$1$invoke$$inlined$onDispose$1;

public final class PlayerViewFactory extends Lambda implements Function1 {
    public final int classId;
    /**
     * The one view shared by all roles of this instance; it is never replaced.
     */
    public final PlayerView playerView;

    public PlayerViewFactory(PlayerView playerView, int i) {
        super(1);
        this.classId = i;
        this.playerView = playerView;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.classId) {
            case 0:
                Intrinsics.checkNotNullParameter((DisposableEffectScope) p1, "$this$DisposableEffect");
                // A new dispose result is built each time the effect starts, always bound to this
                // stored view.
                return new AtomVideoKt$PlayerView$1$invoke$$inlined$onDispose$1(this.playerView);
            case 1:
                Intrinsics.checkNotNullParameter((Context) p1, "it");
                // The same instance comes back on every call, so a new Context never produces a
                // new view. Id 1 and the default branch behave identically.
                return this.playerView;
            default:
                Intrinsics.checkNotNullParameter((Context) p1, "it");
                return this.playerView;
        }
    }
}

package app.video.compose;

import android.net.Uri;

import java.util.ArrayList;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.features.video.presentation.view.composable.VideoPlayerScreenKt;
import li.yapp.sdk.features.video.presentation.view.composable.VideoPlayerScreenKt$VideoPlayerScreen$3$1;
import li.yapp.sdk.features.video.presentation.view.composable.VideoPlayerScreenKt$VideoPlayerScreen$3$invoke$$inlined$onDispose$1;

import q7.F_2;
import q7.T_2;

import s2.D_2;

import z2.m_2;
import z2.z_2;

/**
 * DisposableEffect body that loads the URI into the player, registers a listener and starts it
 * with the chosen flag. It returns the onDispose handle.
 */
public final class VideoPlayerDisposableEffect extends Lambda implements Function1 {

    public final m_2 player;

    public final Uri uri;

    public final boolean initialPlay;

    public final Function1 callback;

    public final MutableState listenerState;

    public final MutableState disposeState;

    public final MutableState resumeState;

    public VideoPlayerDisposableEffect(m_2 player, Uri uri, boolean z, Function1 callback, MutableState listenerState, MutableState disposeState, MutableState resumeState) {
        super(1);
        this.player = player;
        this.uri = uri;
        this.initialPlay = z;
        this.callback = callback;
        this.listenerState = listenerState;
        this.disposeState = disposeState;
        this.resumeState = resumeState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((DisposableEffectScope) obj, "$this$DisposableEffect");
        D_2 mediaItem = D_2.a(this.uri);
        T_2 items = F_2.F(mediaItem);
        z_2 exoPlayer = (z_2) this.player;
        exoPlayer.Z();
        ArrayList convertedItems = new ArrayList();
        // Each media item is converted through q before N receives the list. A single URI gives a
        // list of one.
        for (int i = 0; i < items.V; i++) {
            D_2 item = (D_2) items.get(i);
            convertedItems.add(exoPlayer.q.a(item));
        }
        exoPlayer.N(convertedItems);
        VideoPlayerScreenKt$VideoPlayerScreen$3$1 videoPlayerScreenKt$VideoPlayerScreen$3$1 = new VideoPlayerScreenKt$VideoPlayerScreen$3$1(this.player, this.callback, this.listenerState, this.disposeState);
        // The listener shares the callback, listenerState and disposeState, so both see the same
        // state objects.
        exoPlayer.l.a(videoPlayerScreenKt$VideoPlayerScreen$3$1);
        // The flag passed to P is true when either initialPlay or the resume-state flag is set.
        exoPlayer.P(this.initialPlay | VideoPlayerScreenKt._access$VideoPlayerScreen$lambda$3(this.resumeState));
        exoPlayer.I();
        // The dispose handle gets the same player and disposeState as the listener.
        return new VideoPlayerScreenKt$VideoPlayerScreen$3$invoke$$inlined$onDispose$1(this.player, this.disposeState);
    }
}

/*
 * DisposableEffect body that loads one video URI into an ExoPlayer, attaches a
 * VideoPlayerListener, decides whether playback starts, and prepares the player. It returns a
 * VideoPlayerDisposable built from the same player and dispose state. The three MutableStates are
 * shared with the screen: the listener and dispose states go to the listener, the dispose state
 * also goes to the disposable, and the resume state is only read here.
 */
package app.video.compose;

import android.net.Uri;

import java.util.ArrayList;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.features.video.presentation.view.composable.VideoPlayerScreenKt;
import li.yapp.sdk.features.video.presentation.view.composable.VideoPlayerListener;
import li.yapp.sdk.features.video.presentation.view.composable.VideoPlayerDisposable;

import com.google.common.collect.ImmutableList;

import androidx.media3.common.MediaItem;

import androidx.media3.exoplayer.ExoPlayer;

public final class VideoPlayerDisposableEffect extends Lambda implements Function1 {

    public final ExoPlayer player;

    public final Uri uri;

    public final boolean initialPlay;

    public final Function1 callback;

    public final MutableState listenerState;

    public final MutableState disposeState;

    public final MutableState resumeState;

    public VideoPlayerDisposableEffect(ExoPlayer player, Uri uri, boolean initialPlay, Function1 callback, MutableState listenerState, MutableState disposeState, MutableState resumeState) {
        super(1);
        this.player = player;
        this.uri = uri;
        this.initialPlay = initialPlay;
        this.callback = callback;
        this.listenerState = listenerState;
        this.disposeState = disposeState;
        this.resumeState = resumeState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((DisposableEffectScope) obj, "$this$DisposableEffect");
        MediaItem mediaItem = MediaItem.fromUri(this.uri);
        // The URI becomes a one-element list, so setMediaItems replaces any earlier playlist with
        // exactly this item.
        ImmutableList items = ImmutableList.of(mediaItem);
        ExoPlayer exoPlayer = this.player;
        // The loop copies the items into an ArrayList; with one element it runs exactly once.
        ArrayList convertedItems = new ArrayList();
        for (int i = 0; i < items.size(); i++) {
            MediaItem item = (MediaItem) items.get(i);
            convertedItems.add(item);
        }
        exoPlayer.setMediaItems(convertedItems);
        // A new listener is added each time the effect runs.
        VideoPlayerListener videoPlayerScreenKt$VideoPlayerScreen$3$1 = new VideoPlayerListener(this.player, this.callback, this.listenerState, this.disposeState);
        exoPlayer.addListener(videoPlayerScreenKt$VideoPlayerScreen$3$1);
        // Playback starts when initialPlay is true or the resume state reads true; for example,
        // initialPlay false with a true resume state still plays. The non-short-circuit | reads
        // the state in every case.
        exoPlayer.setPlayWhenReady(this.initialPlay | VideoPlayerScreenKt._access$VideoPlayerScreen$lambda$3(this.resumeState));
        // prepare runs after the items, listener and play flag are set, so the listener is
        // attached for the preparation events and playback can begin once the player is ready.
        exoPlayer.prepare();
        return new VideoPlayerDisposable(this.player, this.disposeState);
    }
}

/*
 * Zero-argument action on an ExoPlayer whose effect is chosen by mode. Mode 0 turns
 * play-when-ready back on only when the state reads true. Any other mode passes the player's
 * current isPlaying value with the state to the screen's helper, then clears play-when-ready.
 */
package app.video.compose;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.features.video.presentation.view.composable.VideoPlayerScreenKt;

import androidx.media3.common.BasePlayer;
import androidx.media3.exoplayer.ExoPlayer;

public final class PlayerPlaybackAction extends Lambda implements Function0 {

    public final ExoPlayer player;

    public final int mode;

    public final MutableState state;

    public PlayerPlaybackAction(ExoPlayer player, MutableState state, int mode) {
        super(0);
        this.mode = mode;
        this.player = player;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                if (VideoPlayerScreenKt._access$VideoPlayerScreen$lambda$3(this.state)) {
                    this.player.setPlayWhenReady(true);
                }
                break;
            default:
                // isPlaying is read before setPlayWhenReady(false), because afterwards the player
                // would no longer report that it is playing.
                BasePlayer basePlayer = (BasePlayer) this.player;
                VideoPlayerScreenKt._access$VideoPlayerScreen$lambda$4(this.state, basePlayer.isPlaying());
                ((ExoPlayer) basePlayer).setPlayWhenReady(false);
                break;
        }
        return Unit.INSTANCE;
    }
}

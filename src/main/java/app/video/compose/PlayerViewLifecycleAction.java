package app.video.compose;

import android.opengl.GLSurfaceView;
import android.view.View;

import androidx.media3.ui.PlayerView;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.features.video.presentation.view.composable.VideoPlayerScreenKt;

import t3.o_2;

/**
 * Lifecycle action for the player view. Mode 0 resumes the GL surface and any other mode pauses
 * it.
 */
public final class PlayerViewLifecycleAction extends Lambda implements Function0 {

    public final PlayerView playerView;

    public final int mode;

    public final MutableState state;

    public PlayerViewLifecycleAction(PlayerView playerView, MutableState state, int i) {
        super(0);
        this.mode = i;
        this.playerView = playerView;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                PlayerView playerView = this.playerView;
                MutableState state = this.state;
                // The player call is skipped when the state flag is set, but the GL surface
                // resumes either way.
                if (!VideoPlayerScreenKt._access$VideoPlayer$lambda$10(state)) {
                    o_2 player = playerView.e0;
                    if (player != null) {
                        player.h();
                    }
                }
                View surfaceView = playerView.V;
                // Only a GLSurfaceView receives onResume and onPause, and other surface types are
                // left alone.
                GLSurfaceView gLSurfaceView = surfaceView instanceof GLSurfaceView ? (GLSurfaceView) surfaceView : null;
                if (gLSurfaceView != null) {
                    gLSurfaceView.onResume();
                }
                break;
            default:
                PlayerView playerView2 = this.playerView;
                MutableState state2 = this.state;
                o_2 player2 = playerView2.e0;
                // Stores the result of i() before the surface pauses. A missing player stores
                // false.
                VideoPlayerScreenKt._access$VideoPlayer$lambda$11(state2, player2 != null && player2.i());
                View surfaceView2 = playerView2.V;
                GLSurfaceView gLSurfaceView2 = surfaceView2 instanceof GLSurfaceView ? (GLSurfaceView) surfaceView2 : null;
                if (gLSurfaceView2 != null) {
                    gLSurfaceView2.onPause();
                }
                break;
        }
        return Unit.INSTANCE;
    }
}

/*
 * Zero-argument action that pauses or resumes a PlayerView's video output, chosen by mode. The
 * non-zero mode records the controller's visibility into the shared state and pauses a GL video
 * surface. Mode 0 reads that state back to decide whether to hide the controller, then resumes the
 * surface. The flag read on resume is only meaningful if the pause action ran first with the same
 * state.
 */
package app.video.compose;

import android.opengl.GLSurfaceView;
import android.view.View;

import androidx.media3.ui.PlayerView;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.features.video.presentation.view.composable.VideoPlayerScreenKt;

public final class PlayerViewLifecycleAction extends Lambda implements Function0 {

    public final PlayerView playerView;

    public final int mode;

    public final MutableState state;

    public PlayerViewLifecycleAction(PlayerView playerView, MutableState state, int mode) {
        super(0);
        this.mode = mode;
        this.playerView = playerView;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                PlayerView playerView = this.playerView;
                MutableState state = this.state;
                // The controller is hidden unless it was shown at pause, and the GL surface
                // resumes either way.
                if (!VideoPlayerScreenKt._access$VideoPlayer$lambda$10(state)) {
                    playerView.hideController();
                }
                View surfaceView = playerView.getVideoSurfaceView();
                // Only a GLSurfaceView receives onResume; a null surface or any other surface type
                // fails the instanceof check and is skipped.
                GLSurfaceView gLSurfaceView = surfaceView instanceof GLSurfaceView ? (GLSurfaceView) surfaceView : null;
                if (gLSurfaceView != null) {
                    gLSurfaceView.onResume();
                }
                break;
            default:
                // Any non-zero mode takes the pause path.
                PlayerView playerView2 = this.playerView;
                MutableState state2 = this.state;
                // Stores whether the controller is fully shown before the surface pauses. A missing
                // controller stores false.
                VideoPlayerScreenKt._access$VideoPlayer$lambda$11(state2, playerView2.isControllerFullyVisible());
                View surfaceView2 = playerView2.getVideoSurfaceView();
                // As on resume, a missing or non-GL surface is skipped.
                GLSurfaceView gLSurfaceView2 = surfaceView2 instanceof GLSurfaceView ? (GLSurfaceView) surfaceView2 : null;
                if (gLSurfaceView2 != null) {
                    gLSurfaceView2.onPause();
                }
                break;
        }
        return Unit.INSTANCE;
    }
}

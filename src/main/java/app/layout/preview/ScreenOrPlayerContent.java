/*
 * Holds the arguments for one of two screen calls and replays that call as a two-argument function
 * given a Composer. The constructor used sets kind: the title constructor sets 0 and leads to
 * FullScreenNavigationBar, and the Modifier and Uri constructor sets 1 and leads to
 * VideoPlayerScreen. invoke casts the generic content, value and action fields back to the types
 * that constructor stored.
 */
package app.layout.preview;

import android.net.Uri;

import androidx.compose.runtime.Composer;
import k0.q_2;

import li.yapp.sdk.core.presentation.view.composable.navigationbar.FullScreenNavigationBarKt;
import li.yapp.sdk.features.video.presentation.view.composable.VideoPlayerScreenKt;

import kotlin.Function;
import ha.Unit;

import ua.Function0;
import ua.Function1;
import ua.Function2;

import va.Lambda;

import androidx.compose.ui.Modifier;

public final class ScreenOrPlayerContent extends Lambda implements Function2 {
    public final Object content;
    public final Object value;
    public final Function action;
    public final int changedFlags;
    public final boolean enabled;
    /**
     * Final and set only by the two constructors, so the casts in invoke match what each
     * constructor stored.
     */
    public final int kind;

    /**
     * For kind 0, content holds the title string, and value and action hold two no-argument
     * callbacks.
     */
    public ScreenOrPlayerContent(String title, boolean enabled, Function0 value, Function0 action, int changedFlags) {
        super(2);
        this.kind = 0;
        this.content = title;
        this.enabled = enabled;
        this.value = value;
        this.action = action;
        this.changedFlags = changedFlags;
    }

    /**
     * For kind 1, content holds the Modifier, value holds the Uri, and action holds a one-argument
     * callback.
     */
    public ScreenOrPlayerContent(Modifier modifier, Uri uri, boolean enabled, Function1 action, int changedFlags) {
        super(2);
        this.kind = 1;
        this.content = modifier;
        this.value = uri;
        this.enabled = enabled;
        this.action = action;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        // For example, an instance built with a Modifier has kind 1, falls to the default case and
        // becomes a VideoPlayerScreen call.
        switch (this.kind) {
            case 0:{
                ((Number) obj1).intValue();
                int changedFlags = this.changedFlags;
                // The stored changedFlags with the lowest bit set go to q_2.U; the flag value
                // passed to invoke is unboxed but not used.
                FullScreenNavigationBarKt.FullScreenNavigationBar(
                        (String) this.content, this.enabled, (Function0) this.value, (Function0) this.action, (Composer) obj, q_2.U(changedFlags | 1));
                return Unit.a;
            }
            // Any kind other than 0 lands here; the constructors only ever set 1.
            default:{

                ((Number) obj1).intValue();
                int changedFlags = this.changedFlags;

                VideoPlayerScreenKt.VideoPlayerScreen(
                        (Modifier) this.content, (Uri) this.value, this.enabled, (Function1) this.action, (Composer) obj, q_2.U(changedFlags | 1));
                return Unit.a;
            }
        }
    }
}

/*
 * One re-invocation wrapper for seven targets, chosen by $switch_field, with four untyped slots
 * that invoke casts to whatever each target needs. Values 0 and 4 draw a video player block or a
 * VideoItemA from the modifier, item, a player instance pool and an AtomInterface. Values 1 and 2
 * call SpaceLayout and DeferredLayout with the item first, 3 draws AtomVideo from a player, an
 * image and a Uri, and 5 calls e0_2.f. Any other value invokes the ComposableLambda held in
 * $modifier.
 */
package app.atom.compose2;

import android.net.Uri;

import app.atom.space.SpaceLayouts;

import app.lambda.e0_2;
import app.lambda.h2_2;
import app.lambda.m1_2;

import li.yapp.sdk.core.presentation.util.ExoPlayerInstancePool;
import li.yapp.sdk.features.atom.domain.entity.appearance.Image;
import li.yapp.sdk.features.atom.presentation.entity.block.VideoPlayerBlockViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.item.VideoItemAViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.block.VideoPlayerKt;
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomVideoKt;
import li.yapp.sdk.features.atom.presentation.view.composable.item.VideoItemAKt;
import li.yapp.sdk.features.atom.presentation.view.composable.space.SpaceItemProvider;
import li.yapp.sdk.features.atom.presentation.view.composable.space.SpaceMeasurePolicy;
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface;

public final class ComposableSwitchLambda extends va.n_2 implements ua.n_2 {
    /**
     * Selects the target; any value outside 0 to 5 falls to the default branch, which needs a
     * ComposableLambda in $modifier.
     */
    public final int $switch_field;
    /**
     * Holds a Modifier in cases 0 to 4, an app.lambda.K_2 in case 5 and the lambda to call in the
     * default case.
     */
    public final Object $modifier;
    public final Object $item;
    public final Object $option;
    public final Object $content;
    public final int $$changed;

    /**
     * Arguments land in modifier, item, option, content order, and each must match the type the
     * chosen case casts it to, or invoke throws ClassCastException.
     */
    public ComposableSwitchLambda(Object obj, Object obj2, Object obj3, Object obj4, int i, int i2) {
        super(2);
        this.$switch_field = i2;
        this.$modifier = obj;
        this.$item = obj2;
        this.$option = obj3;
        this.$content = obj4;
        this.$$changed = i;
    }

    /**
     * Takes the item first, in the same order SpaceLayout and DeferredLayout take their arguments;
     * the typed content is a ua.n_2, but case 1 casts content to SpaceMeasurePolicy.
     */
    public ComposableSwitchLambda(Object obj, androidx.compose.ui.Modifier modifier, g4.f_2 option, ua.n_2 content, int i, int i2) {
        super(2);
        this.$switch_field = i2;
        this.$item = obj;
        this.$modifier = modifier;
        this.$option = option;
        this.$content = content;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$switch_field) {
            case 0:
                {
                    androidx.compose.runtime.Composer composerHost = (androidx.compose.runtime.Composer) obj;
                    ((Number) obj2).intValue();
                    // Cases 0 to 5 all set bit 1 before calling k0.q_2.U.
                    int i = k0.q_2.U(this.$$changed | 1);
                    ExoPlayerInstancePool exoPlayerInstancePool = (ExoPlayerInstancePool) this.$option;
                    AtomInterface atomInterface = (AtomInterface) this.$content;
                    // The item must be a VideoPlayerBlockViewBlueprint, while option and content
                    // carry the player pool and the AtomInterface.
                    VideoPlayerKt.VideoPlayer((androidx.compose.ui.Modifier) this.$modifier, (VideoPlayerBlockViewBlueprint) this.$item, exoPlayerInstancePool, atomInterface, composerHost, i);
                    return ha.m_2.a;
                }
            case 1:
                {
                    androidx.compose.runtime.Composer composerHost = (androidx.compose.runtime.Composer) obj;
                    ((Number) obj2).intValue();
                    int i = k0.q_2.U(this.$$changed | 1);
                    SpaceMeasurePolicy spaceMeasurePolicy = (SpaceMeasurePolicy) this.$content;
                    // Unlike the video cases, the item (a SpaceItemProvider) is passed before the
                    // modifier.
                    SpaceLayouts.SpaceLayout((SpaceItemProvider) this.$item, (androidx.compose.ui.Modifier) this.$modifier, (g4.f_2) this.$option, spaceMeasurePolicy, composerHost, i);
                    return ha.m_2.a;
                }
            case 2:
                {
                    androidx.compose.runtime.Composer composerHost = (androidx.compose.runtime.Composer) obj;
                    ((Number) obj2).intValue();
                    int i = k0.q_2.U(this.$$changed | 1);
                    // Here the item is a zero-argument function and the content a two-argument
                    // composable; both are cast without checks.
                    SpaceLayouts.DeferredLayout((ua.a_2) this.$item, (androidx.compose.ui.Modifier) this.$modifier, (g4.f_2) this.$option, (ua.n_2) this.$content, composerHost, i);
                    return ha.m_2.a;
                }
            case 3:
                {
                    androidx.compose.runtime.Composer composerHost = (androidx.compose.runtime.Composer) obj;
                    ((Number) obj2).intValue();
                    int i = k0.q_2.U(this.$$changed | 1);
                    Image image = (Image) this.$option;
                    Uri uri = (Uri) this.$content;
                    // The item holds the ExoPlayer, the option the Image and the content the Uri.
                    AtomVideoKt.AtomVideo((androidx.compose.ui.Modifier) this.$modifier, (androidx.media3.exoplayer.ExoPlayer) this.$item, image, uri, composerHost, i);
                    return ha.m_2.a;
                }
            case 4:
                {
                    androidx.compose.runtime.Composer composerHost = (androidx.compose.runtime.Composer) obj;
                    ((Number) obj2).intValue();
                    int i = k0.q_2.U(this.$$changed | 1);
                    ExoPlayerInstancePool exoPlayerInstancePool = (ExoPlayerInstancePool) this.$option;
                    AtomInterface atomInterface = (AtomInterface) this.$content;
                    // Same slot layout as case 0, except that the item must be a
                    // VideoItemAViewBlueprint.
                    VideoItemAKt.VideoItemA((androidx.compose.ui.Modifier) this.$modifier, (VideoItemAViewBlueprint) this.$item, exoPlayerInstancePool, atomInterface, composerHost, i);
                    return ha.m_2.a;
                }
            case 5:
                {
                    androidx.compose.runtime.Composer composerHost = (androidx.compose.runtime.Composer) obj;
                    ((Number) obj2).intValue();
                    int i = k0.q_2.U(this.$$changed | 1);
                    // Every slot holds an app.lambda type here, so none of the video or space
                    // casts apply.
                    e0_2.f((app.lambda.K_2) this.$modifier, (h2_2) this.$item, (m1_2) this.$option, (ua.n_2) this.$content, composerHost, i);
                    return ha.m_2.a;
                }
            default:
                {
                    androidx.compose.runtime.Composer composerHost = (androidx.compose.runtime.Composer) obj;
                    ((Number) obj2).intValue();
                    // Flags are updated first and the force bit is added afterwards here.
                    int i = k0.q_2.U(this.$$changed) | 1;
                    Comparable comparable = (Comparable) this.$option;
                    Comparable comparable1 = (Comparable) this.$content;
                    // The lambda receives the item as an Integer, then the option and the content
                    // as Comparable values, then the composer and the flags.
                    Integer integer = (Integer) this.$item;
                    ((androidx.compose.runtime.internal.ComposableLambda) this.$modifier).invoke(integer, comparable, comparable1, composerHost, i);
                    return ha.m_2.a;
                }
        }
    }
}

/*
 * Two-argument block that composes the main space as a vertical column. It chains the caller's
 * modifier, the state's required modifier and the scope's modifier, passes them with the state,
 * vertical orientation and a remembered r_2 behavior to
 * androidx.compose.foundation.gestures.a_2.c, and then wraps the result with a remembered callback
 * bound to scrollState. The final modifier goes to d3_2.a along with the item provider read from
 * listState and a new SpaceMeasurePolicy that carries groups, state, layoutCache, onScroll,
 * listState and padding.
 */
package app.atom.space;

import R.D_2;

import S.v_2;

import T.m0_2;

import U.c0_2;
import U.r_2;

import ha.m_2;

import java.util.List;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;

import li.yapp.sdk.core.domain.util.RectDp;
import li.yapp.sdk.features.atom.presentation.view.composable.space.MainSpaceKt;
import li.yapp.sdk.features.atom.presentation.view.composable.space.MainSpaceState;
import li.yapp.sdk.features.atom.presentation.view.composable.space.SpaceItemProvider;
import li.yapp.sdk.features.atom.presentation.view.composable.space.SpaceMeasurePolicy;

import t6.d3_2;

import va.n_2;

import androidx.compose.ui.Modifier;

public final class MainSpaceColumnLambda extends n_2 implements ua.n_2 {

    public final List groups;

    /**
     * Typed as Density despite its name; it is only passed on to SpaceMeasurePolicy.
     */
    public final androidx.compose.ui.unit.Density layoutCache;

    public final State listState;

    public final Modifier modifier;

    public final ua.k_2 onScroll;

    public final RectDp padding;

    public final m0_2 scope;

    public final MutableState scrollState;

    public final MainSpaceState state;

    public MainSpaceColumnLambda(Modifier modifier, MainSpaceState state, m0_2 scope, MutableState scrollState, State listState, List groups, androidx.compose.ui.unit.Density layoutCache, ua.k_2 onScroll, RectDp padding) {
        this.modifier = modifier;
        this.state = state;
        this.scope = scope;
        this.scrollState = scrollState;
        this.listState = listState;
        this.groups = groups;
        this.layoutCache = layoutCache;
        this.onScroll = onScroll;
        this.padding = padding;
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Masking with 11 keeps the values 1, 2 and 8, so the body is skipped only when the result
        // is 2 and the composer is skipping. For example 2 or 6 (6 & 11 = 2) may skip, while 3
        // gives 3 and always composes.
        if ((((Number) obj2).intValue() & 11) != 2 || !((androidx.compose.runtime.Composer) composer).getSkipping()) {
            androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
            // The then calls fix the chain order: the caller's modifier is outermost, then the
            // state's required modifier, then the scope's.
            Modifier baseModifier = this.modifier.then(this.state.getRequiredModifier$ValvaniaSDK_release()).then(this.scope.a());
            c0_2 orientation = c0_2.Vertical;
            // The two start calls nest the remembered behavior inside two replaceable groups, and
            // both must be closed by the two end calls below in reverse order.
            composerImpl.startReplaceableGroup(1107739818);
            v_2 spec = D_2.a(composerImpl);
            composerImpl.startReplaceableGroup(1157296644);
            boolean specChanged = composerImpl.changed(spec);
            Object behavior = composerImpl.rememberedValue();
            // Remembered value, rebuilt only when the spec changed or nothing is stored yet.
            if (specChanged || behavior == k0.k_2.a) {
                behavior = new r_2(spec);
                composerImpl.updateRememberedValue(behavior);
            }
            composerImpl.endReplaceableGroup();
            composerImpl.endReplaceableGroup();
            // The same state and scope objects also reach the measure policy and the composition
            // below, so scrolling and measuring read one state.
            Modifier scrollableModifier = androidx.compose.foundation.gestures.a_2.c(baseModifier, this.state, orientation, this.scope, false, false, (r_2) behavior, null, 216);
            composerImpl.startReplaceableGroup(1223835418);
            // Remembered with no key, so the callback keeps the scrollState it was first built
            // with even when a later composition passes a different one.
            Object callback = composerImpl.rememberedValue();
            if (callback == k0.k_2.a) {
                callback = new T0.O_2(this.scrollState, 9);
                composerImpl.updateRememberedValue(callback);
            }
            composerImpl.endReplaceableGroup();
            Modifier layoutModifier = androidx.compose.ui.layout.a_2.d(scrollableModifier, (ua.k_2) callback);
            // The provider is read from listState each time the body runs, and listState itself is
            // also handed to the measure policy.
            SpaceItemProvider itemProvider = MainSpaceKt._access$MainSpaceContents$lambda$3(this.listState);
            State providerState = this.listState;
            // A fresh SpaceMeasurePolicy is built on every run of this body, and 0 is passed as
            // the trailing change mask.
            d3_2.a(itemProvider, layoutModifier, null, new SpaceMeasurePolicy(this.groups, this.state, this.layoutCache, this.onScroll, providerState, this.padding), composerImpl, 0);
            return m_2.a;
        }
        ((androidx.compose.runtime.Composer) composer).skipToGroupEnd();
        return m_2.a;
    }
}

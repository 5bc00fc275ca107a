/*
 * Compose content for the shop map fragment. Each call reads the current UI state from the
 * fragment's view model and emits nothing unless that state is the Map variant. In the Map case it
 * emits one layout node, with a modifier built from the state's actionButtonsAlpha. The node holds
 * a current-location button wired to a DispatchFunction carrying the fragment and a remembered
 * coroutine scope. When shopSearchButtonShown is set, it also holds a spaced search button that
 * runs ShopFragmentActions case 0. The composer's groups are opened and closed by hand in a fixed
 * order around these calls.
 */
package app.shop.callbacks;

import androidx.compose.ui.layout.MeasurePolicy;
import Q0.c0_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

import app.valvania.dispatch.DispatchFunction;

import androidx.compose.runtime.CompositionLocalMap;
import k0.v0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import li.yapp.sdk.features.shop.presentation.view.YLShopMapFragment;
import li.yapp.sdk.features.shop.presentation.view.composable.ShopMapCurrentLocationButtonKt;
import li.yapp.sdk.features.shop.presentation.view.composable.ShopMapSearchButtonKt;
import li.yapp.sdk.features.shop.presentation.viewmodel.YLShopMapViewModel;

public final class ShopMapContent extends Lambda implements Function2 {
    public final YLShopMapFragment fragment;

    public ShopMapContent(YLShopMapFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // When p2 & 11 equals 2 and the composer reports it is skipping, the whole body is
        // bypassed through skipToGroupEnd. For example, p2 = 2 gives 2 and may skip, while p2 = 3
        // gives 3 and always composes.
        if ((((Number) p2).intValue() & 11) != 2 || !((ComposerImpl) composer).getSkipping()) {
            YLShopMapFragment fragment = this.fragment;
            YLShopMapViewModel.UiState uiState = (YLShopMapViewModel.UiState) k0.q_2.w(fragment.getViewModel().getUiState(), null, composer, 1).getValue();
            // Any state other than Map emits nothing, so neither button appears while the view
            // model is in another state.
            if (uiState instanceof YLShopMapViewModel.UiState.Map) {
                androidx.compose.ui.Modifier companion = x0.m_2.S;
                YLShopMapViewModel.UiState.Map map = (YLShopMapViewModel.UiState.Map) uiState;
                // One modifier built from companion and the map's actionButtonsAlpha is applied to
                // the whole node, so both buttons share it.
                Modifier alphaModifier = ia.A_2.a(companion, map.getActionButtonsAlpha());
                ComposerImpl composer2 = (ComposerImpl) composer;
                // Group starts and ends in this body are paired in a fixed order, and some of the
                // ends happen inside the Qc.a_2 helpers. Adding or moving one without its partner
                // leaves the composer's groups unbalanced.
                composer2.startReplaceableGroup(-483455358);
                MeasurePolicy measurePolicy = X.y_2.a(X.l_2.c, x0.a_2.e0, composer2);
                composer2.startReplaceableGroup(-1323940314);
                int compositeKeyHash = composer2.getCompoundKeyHash();
                CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
                S0.j.E.getClass();
                kotlin.jvm.functions.Function0 nodeFactory = S0.i_2.b;
                androidx.compose.runtime.internal.ComposableLambda content = c0_2.j(alphaModifier);
                composer2.startReusableNode();
                // A new node is created from nodeFactory only while inserting; on recomposition
                // the existing node is reused.
                if (composer2.getInserting()) {
                    composer2.createNode(nodeFactory);
                } else {
                    composer2.useNode();
                }
                k0.q_2.S(measurePolicy, composer2, S0.i_2.e);
                k0.q_2.S(localMap, composer2, S0.i_2.d);
                kotlin.jvm.functions.Function2 hashSetter = S0.i_2.f;
                // The compound key hash is written only on first insertion or when the remembered
                // value differs from the current hash, which avoids a write on every
                // recomposition.
                if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                    Qc.a_2.p(compositeKeyHash, composer2, compositeKeyHash, hashSetter);
                }
                Qc.a_2.q(0, content, new v0_2(composer2), composer2, 2058660585);
                Object remembered = Qc.a_2.j(composer2, 773894976, -492369756);
                // A scope is created and stored only when the remembered value is k0.k_2.a.
                // Otherwise the stored holder is reused, so the same scope lasts across
                // recompositions.
                if (remembered == k0.k_2.a) {
                    kotlinx.coroutines.CoroutineScope createdScope = k0.q_2.z(composer2);
                    androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller scopeHolder = new androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller(createdScope);
                    composer2.updateRememberedValue(scopeHolder);
                    remembered = scopeHolder;
                }
                composer2.endReplaceableGroup();
                kotlinx.coroutines.CoroutineScope coroutineScope = ((androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller) remembered).getCoroutineScope();
                composer2.endReplaceableGroup();
                // The location button's action is a DispatchFunction with id 12 that holds the
                // fragment and the remembered scope.
                ShopMapCurrentLocationButtonKt.ShopMapCurrentLocationButton(new DispatchFunction(12, fragment, coroutineScope), null, composer2, 0, 2);
                // This group wraps the optional search button, so the group structure is the same
                // whether or not the button is shown.
                composer2.startReplaceableGroup(-384857857);
                if (map.getShopSearchButtonShown()) {
                    // When the button is shown, t6.G_2.a receives a modifier built from companion
                    // and 10 before the search button itself is emitted.
                    t6.G_2.a(composer2, androidx.compose.foundation.layout.c_2.d(companion, 10));
                    ShopMapSearchButtonKt.ShopMapSearchButton(new ShopFragmentActions(0, fragment), null, composer2, 0, 2);
                }
                Qc.a_2.t(composer2, false, false, true, false);
                composer2.endReplaceableGroup();
            }
        } else {
            ((ComposerImpl) composer).skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

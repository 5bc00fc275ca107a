/*
 * Fills a TopAppBar's row slot. It receives a RowScope, a Composer and change flags, and unless
 * the Composer can skip, it emits an outer layout node holding an optional background image, a row
 * of navigation bar contents, and a final e0_2.d call that is given the border colour. Each layout
 * node is created on first insertion and reused afterwards, with the compound key hash and
 * composition locals applied to it. The settings supply the background image, colors supplies the
 * border colour, and the remaining fields pass unchanged to _access$NavigationBarContents.
 */
package app.layout.preview;

import androidx.compose.ui.layout.MeasurePolicy;

import X.b0_2;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import X.r_2;

import android.net.Uri;

import androidx.compose.ui.Modifier;

import app.lambda.e0_2;

import java.util.List;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import k0.q_2;
import k0.v0_2;

import li.yapp.sdk.core.domain.entity.ApplicationDesignSettings;
import li.yapp.sdk.core.presentation.view.composable.navigationbar.NavigationBarKt;
import li.yapp.sdk.core.presentation.view.composable.theme.ValvaniaColors;

import ha.Unit;

import ua.Function0;
import ua.Function1;
import ua.Function3;

import va.Intrinsics;
import va.Lambda;

import androidx.compose.ui.Modifier;

public final class TopAppBarContent extends Lambda implements Function3 {
    public final ApplicationDesignSettings settings;
    public final ValvaniaColors colors;
    public final String title;
    public final List items;
    public final List extraItems;
    public final boolean showBackground;
    public final boolean showTitle;
    public final Function1 onItemClick;
    public final Function0 onMenuClick;

    public TopAppBarContent(ApplicationDesignSettings settings, ValvaniaColors colors, String title, List items, List extraItems, boolean showBackground, boolean showTitle, Function1 onItemClick, Function0 onMenuClick) {
        super(3);
        this.settings = settings;
        this.colors = colors;
        this.title = title;
        this.items = items;
        this.extraItems = extraItems;
        this.showBackground = showBackground;
        this.showTitle = showTitle;
        this.onItemClick = onItemClick;
        this.onMenuClick = onMenuClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The incoming RowScope is not used for placement; the contents go into a new row built
        // below with RowScopeInstance.
        RowScope topAppBarScope = (RowScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.e(topAppBarScope, "$this$TopAppBar");
        Composer skippingComposer;
        // For example, 16 & 81 = 16 may skip when the Composer is skipping, while 32 & 81 = 0
        // always runs.
        if ((intValue & 81) == 16 && (skippingComposer = (Composer) composer).getSkipping()) {
            skippingComposer.skipToGroupEnd();
        } else {
            androidx.compose.ui.Modifier modifierCompanion = x0.m_2.S;
            Modifier fillElement = androidx.compose.foundation.layout.c_2.c;
            Composer composerImpl = (Composer) composer;
            composerImpl.startReplaceableGroup(733328855);
            MeasurePolicy boxPolicy = r_2.c(x0.a_2.S, false, composerImpl);
            composerImpl.startReplaceableGroup(-1323940314);
            // The key hash and locals are read before startReusableNode, then applied to the outer
            // node through q_2.S and the key hash check.
            int boxKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap boxLocals = composerImpl.getCurrentCompositionLocalMap();
            S0.j.E.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = S0.i_2.b;
            androidx.compose.runtime.internal.ComposableLambda boxContent = Q0.c0_2.j(fillElement);
            composerImpl.startReusableNode();
            // On first insertion nodeFactory builds the node; on recomposition useNode reuses it.
            // The same factory later serves the row.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            q_2.S(boxPolicy, composerImpl, S0.i_2.e);
            q_2.S(boxLocals, composerImpl, S0.i_2.d);
            kotlin.jvm.functions.Function2 keyHashSetter = S0.i_2.f;
            // The key hash call runs on insertion, or when the remembered value fails the
            // Intrinsics.a check against boxKeyHash.
            if (composerImpl.getInserting() || !Intrinsics.a(composerImpl.rememberedValue(), boxKeyHash)) {
                Qc.a_2.p(boxKeyHash, composerImpl, boxKeyHash, keyHashSetter);
            }
            Qc.a_2.q(0, boxContent, new v0_2(composerImpl), composerImpl, 2058660585);
            androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
            // The background image sits in its own replaceable group, so showing or hiding it does
            // not shift the groups that follow.
            composerImpl.startReplaceableGroup(562205301);
            // The image call runs only when the Intrinsics.a check of the background URI against
            // Uri.EMPTY fails; the surrounding group opens and closes either way.
            if (!Intrinsics.a(this.settings.getNavigationBar().getBackgroundImageUri(), Uri.EMPTY)) {
                NavigationBarKt._access$NavigationBarBackgroundImage(boxScope, this.settings.getNavigationBar().getBackgroundImageUri(), composerImpl, 70);
            }
            composerImpl.endReplaceableGroup();
            // matchParentSize makes the row take the outer node's size instead of taking part in
            // measuring it.
            Modifier rowModifier = androidx.compose.foundation.layout.a_2.j(boxScope.matchParentSize(modifierCompanion), 4);
            androidx.compose.foundation.layout.Arrangement.Horizontal arrangement = X.l_2.a;
            androidx.compose.ui.BiasAlignment.Vertical verticalAlignment = x0.a_2.c0;
            composerImpl.startReplaceableGroup(693286680);
            // The row repeats the outer node's setup steps, reusing nodeFactory and keyHashSetter
            // with its own key hash and locals.
            MeasurePolicy rowPolicy = b0_2.a(arrangement, verticalAlignment, composerImpl);
            composerImpl.startReplaceableGroup(-1323940314);
            int rowKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.runtime.internal.ComposableLambda rowContent = Q0.c0_2.j(rowModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            q_2.S(rowPolicy, composerImpl, S0.i_2.e);
            q_2.S(rowLocals, composerImpl, S0.i_2.d);
            if (composerImpl.getInserting() || !Intrinsics.a(composerImpl.rememberedValue(), rowKeyHash)) {
                Qc.a_2.p(rowKeyHash, composerImpl, rowKeyHash, keyHashSetter);
            }
            Qc.a_2.q(0, rowContent, new v0_2(composerImpl), composerImpl, 2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;

            // showBackground and showTitle fill the two boolean slots in the order that
            // NavigationBarContentsContent stores as isVisible and isLoading.
            NavigationBarKt._access$NavigationBarContents(rowScope,
                    this.title,
                    this.items,
                    this.extraItems,
                    this.showBackground, this.showTitle, this.onItemClick,
                    this.onMenuClick, composerImpl, 4614);
            // Qc.a_2.t is called once after the row content and once more after the final e0_2.d
            // call, one call for each node opened above with startReusableNode.
            Qc.a_2.t(composerImpl, false, true, false, false);
            // Called after the row has been closed, so it belongs to the outer node, aligned with
            // x0.a_2.Z and coloured with the navigation bar border colour from colors.
            e0_2.d(boxScope.align(modifierCompanion, x0.a_2.Z), 1, 0.0f, this.colors.getNavigationBarBorderColor_0d7_KjU(), composerImpl, 384, 8);
            Qc.a_2.t(composerImpl, false, true, false, false);
        }
        return Unit.a;
    }
}

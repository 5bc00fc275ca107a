/*
 * Supplies a lazy layout with one composable per space item and picks how each item renders by its
 * blueprint type. Vertical groups and grid blocks become an AtomContainer whose clip list puts a
 * Container for the blueprint itself ahead of the item's clip containers. The remaining groups,
 * blocks and items go to the matching injected factory. Blocks and items, but not those groups,
 * also get a SpaceItemsModifier, whose drawer reads boundsCache through this provider to clip
 * drawing to the enclosing containers.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.space;

import Ee.n_2;

import Q0.b0_2;

import R.i_2;

import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;

import ia.o_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.WeakHashMap;

import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.ui.unit.Density;
import l1.j;

import li.yapp.sdk.core.domain.util.Dp;
import li.yapp.sdk.core.domain.util.DpKt;
import li.yapp.sdk.core.domain.util.RectDp;
import li.yapp.sdk.features.atom.domain.entity.appearance.Border;
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment;
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.block.BlockViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.block.GridBlockViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.group.GroupViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.group.VerticalGroupViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.item.ItemViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.AtomContainerKt;

import s6.h5_2;

import ua.p_2;

import va.l_2;

import x0.m_2;

public final class SpaceItemProvider implements LazyLayoutItemProvider {
    public final Density density;
    public final p_2 groupFactory;
    public final p_2 blockFactory;
    public final p_2 itemFactory;
    public final n_2 contentLambda;
    /**
     * Backing list for both getItemCount and Item; an index handed to Item must be below its size
     * or items.get throws.
     */
    public final List<AtomSpaceItemProvider$Item> items;
    /**
     * SpaceItemsDrawer looks up each clip container's blueprint here, and a container with no
     * entry is left out of the clip; keys are held weakly, so blueprints referenced nowhere else
     * can drop out.
     */
    public final WeakHashMap<ViewBlueprint, androidx.compose.ui.geometry.Rect> boundsCache;

    /**
     * contentLambda is the one argument not null-checked, and it is only forwarded into the
     * modifiers of the group, block and item branches.
     */
    public SpaceItemProvider(List<AtomSpaceItemProvider$Item> items, Density density, p_2 groupFactory, p_2 blockFactory, p_2 itemFactory, n_2 contentLambda) {
        l_2.e(items, "items");
        l_2.e(density, "density");
        l_2.e(groupFactory, "groupFactory");
        l_2.e(blockFactory, "blockFactory");
        l_2.e(itemFactory, "itemFactory");
        this.items = items;
        this.density = density;
        this.groupFactory = groupFactory;
        this.blockFactory = blockFactory;
        this.itemFactory = itemFactory;
        this.contentLambda = contentLambda;
        this.boundsCache = new WeakHashMap<>();
    }

    @Override
    public final void Item(int index, Object key, androidx.compose.runtime.Composer composerHost, int changed) {
        l_2.e(key, "key");
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerHost;
        composer.startRestartGroup(1841573425);
        // Change flags for the index and this provider; skip when nothing changed.
        int dirty = changed;
        if ((changed & 14) == 0) {
            dirty |= composer.changed(index) ? 4 : 2;
        }
        if ((changed & 896) == 0) {
            dirty |= composer.changed(this) ? 256 : 128;
        }
        // With changed 0, an unchanged index adds 2 and an unchanged provider adds 128, giving
        // 130; only then, and while the composer is skipping, is the body skipped. A changed index
        // adds 4 instead of 2, so dirty & 651 is no longer 130 and the item recomposes; the key is
        // not tracked.
        if ((dirty & 651) != 130 || !composer.getSkipping()) {
            AtomSpaceItemProvider$Item item = (AtomSpaceItemProvider$Item) this.items.get(index);
            ViewBlueprint blueprint = item.getBlueprint();
            // This branch is tested before the GroupViewBlueprint branch, and
            // GridBlockViewBlueprint before BlockViewBlueprint, so a blueprint matching both takes
            // the container path; swapping the order would send it to a factory instead.
            if (blueprint instanceof VerticalGroupViewBlueprint) {
                composer.startReplaceableGroup(-41872623);
                androidx.compose.ui.Modifier modifier = androidx.compose.foundation.layout.c_2.b(androidx.compose.foundation.layout.c_2.c(m_2.S, 1.0f), 1.0f);
                VerticalGroupViewBlueprint verticalGroupViewBlueprint = (VerticalGroupViewBlueprint) blueprint;
                float cornerRadius = l1.b_2.U(this.density, Dp.getComposeDp_D9Ej5fM(verticalGroupViewBlueprint.getCornerRadius_La96OBg()));
                // The clip list starts with a Container for this very blueprint, holding a value
                // computed from its corner radius and the density, followed by the item's own clip
                // containers, so content is clipped by this container as well as every enclosing
                // one.
                ArrayList clipContainers = ia.n_2.S((Collection) o_2.e(new AtomSpaceItemProvider$Item.Container(blueprint,
                                new fd.b_2(cornerRadius))), (Iterable) item.getClipContainers());
                // The blueprint supplies background, border, margin and elevation; the other
                // arguments are fixed, including an empty RectDp, a zero Dp and a singleton
                // content lambda.
                AtomContainerKt.AtomContainer_FB47Q2w(h5_2.d(modifier, new SpaceItemsModifier(clipContainers, this)),
                        null, verticalGroupViewBlueprint.getBackground(), VerticalAlignment.Top, verticalGroupViewBlueprint.getBorder(),
                        verticalGroupViewBlueprint.getMargin(), RectDp.Companion.getEMPTY(), DpKt.getDp(0),
                        verticalGroupViewBlueprint.getElevation_La96OBg(), null,
                        ComposableSingletons$MainSpaceKt.INSTANCE.getLambda_1$ValvaniaSDK_release(), composer, 1575936, 6, 514);
                composer.endReplaceableGroup();
            } else if (blueprint instanceof GridBlockViewBlueprint) {
                composer.startReplaceableGroup(-41871436);
                androidx.compose.ui.Modifier modifier = androidx.compose.foundation.layout.c_2.b(androidx.compose.foundation.layout.c_2.c(m_2.S, 1.0f), 1.0f);
                GridBlockViewBlueprint gridBlockViewBlueprint = (GridBlockViewBlueprint) blueprint;
                float cornerRadius = l1.b_2.U(this.density, Dp.getComposeDp_D9Ej5fM(gridBlockViewBlueprint.getCornerRadius_La96OBg()));
                ArrayList clipContainers = ia.n_2.S((Collection) o_2.e(new AtomSpaceItemProvider$Item.Container(blueprint,
                                new fd.b_2(cornerRadius))), (Iterable) item.getClipContainers());
                // Same shape as the vertical-group branch, differing only in the blueprint type
                // read and the singleton content lambda.
                AtomContainerKt.AtomContainer_FB47Q2w(h5_2.d(modifier, new SpaceItemsModifier(clipContainers, this)),
                        null, gridBlockViewBlueprint.getBackground(), VerticalAlignment.Top, gridBlockViewBlueprint.getBorder(),
                        gridBlockViewBlueprint.getMargin(), RectDp.Companion.getEMPTY(), DpKt.getDp(0),
                        gridBlockViewBlueprint.getElevation_La96OBg(), null,
                        ComposableSingletons$MainSpaceKt.INSTANCE.getLambda_2$ValvaniaSDK_release(), composer, 1575936, 6, 514);
                composer.endReplaceableGroup();
            } else if (blueprint instanceof GroupViewBlueprint) {
                composer.startReplaceableGroup(-41870284);
                // The modifier chain gets contentLambda and the blueprint but no
                // SpaceItemsModifier, so plain groups are not clipped by enclosing containers.
                androidx.compose.ui.Modifier modifier = h5_2.d(androidx.compose.foundation.layout.c_2.q(androidx.compose.foundation.layout.c_2.c(m_2.S, 1.0f)),
                        new i_2(4, this.contentLambda, blueprint));
                this.groupFactory.invoke(blueprint, modifier, composer, 0);
                composer.endReplaceableGroup();
            } else if (blueprint instanceof BlockViewBlueprint) {
                composer.startReplaceableGroup(-41870012);
                androidx.compose.ui.Modifier modifier = h5_2.d(androidx.compose.foundation.layout.c_2.q(androidx.compose.foundation.layout.c_2.c(m_2.S, 1.0f)),
                        new i_2(4, this.contentLambda, blueprint));
                // Blocks are clipped only by the item's inherited containers, not by themselves,
                // since no Container for this blueprint is added.
                List<AtomSpaceItemProvider$Item.Container> clipItems = item.getClipContainers();
                modifier = h5_2.d(modifier, new SpaceItemsModifier(clipItems, this));
                this.blockFactory.invoke(blueprint, modifier, composer, 0);
                composer.endReplaceableGroup();
            } else if (blueprint instanceof ItemViewBlueprint) {
                composer.startReplaceableGroup(-41869695);
                androidx.compose.ui.Modifier modifier = h5_2.d(androidx.compose.foundation.layout.c_2.q(androidx.compose.foundation.layout.c_2.c(m_2.S, 1.0f)),
                        new i_2(4, this.contentLambda, blueprint));
                // Items follow the same clipping rule as blocks but render through itemFactory.
                List<AtomSpaceItemProvider$Item.Container> clipItems2 = item.getClipContainers();
                modifier = h5_2.d(modifier, new SpaceItemsModifier(clipItems2, this));
                this.itemFactory.invoke(blueprint, modifier, composer, 0);
                composer.endReplaceableGroup();
            } else {
                // Any other blueprint type renders nothing; the empty group still keeps the
                // composer's group structure in step.
                composer.startReplaceableGroup(-41869418);
                composer.endReplaceableGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing here can be invalidated; otherwise the scope
        // gets a restart callback built from this provider, index, key and changed.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new b0_2(this, index, key, changed, 4));
        }
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    /**
     * Each side's padding plus border width is converted from Dp and moved inward: added to rect's
     * left and top, subtracted from its right and bottom. For example, a rect spanning 0 to 300
     * horizontally with converted left and right insets of 20 and 12 becomes 20 to 288.
     */
    public final androidx.compose.ui.geometry.Rect getContentBounds(j rect, RectDp paddings, Border border) {
        Density density = this.density;
        float f = l1.b_2.U(density,
                Dp.getComposeDp_D9Ej5fM(Dp.plus_j6x2Ah0(paddings.getLeft_La96OBg(), border.getWidth().getLeft_La96OBg()))) + rect.a;
        return new androidx.compose.ui.geometry.Rect(f, l1.b_2.U(density, Dp.getComposeDp_D9Ej5fM(Dp.plus_j6x2Ah0(paddings.getTop_La96OBg(), border.getWidth().getTop_La96OBg())))
                + rect.b,
                rect.c - l1.b_2.U(this.density, Dp.getComposeDp_D9Ej5fM(Dp.plus_j6x2Ah0(paddings.getRight_La96OBg(), border.getWidth().getRight_La96OBg()))),
                rect.d - l1.b_2.U(this.density, Dp.getComposeDp_D9Ej5fM(Dp.plus_j6x2Ah0(paddings.getBottom_La96OBg(),
                        border.getWidth().getBottom_La96OBg()))));
    }
}

/*
 * Renders an item blueprint in Compose by finding a ComposableBuilder for its runtime class in the
 * builder's map. It then calls that builder's Content with the stored atomInterface and
 * screenState. Unlike the block version, no blueprint type is excluded, and an item with no
 * builder gets an EmptyItem with the unknown-block message. The change bits for the blueprint and
 * the modifier first decide whether the whole body can be skipped.
 */
package app.atom.content;

import ha.m_2;

import androidx.compose.runtime.Composer;

import li.yapp.sdk.R;
import li.yapp.sdk.features.atom.presentation.entity.item.ItemViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.builder.ComposableBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.space.MainSpaceViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.composable.EmptyItemKt;
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface;
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomScreenState;

import t6.u_2;

import ua.p_2;

import va.n_2;

public final class ItemComposable extends n_2 implements p_2 {

    /**
     * Its builders map, keyed by blueprint class, supplies the Provider for each item type.
     */
    public final MainSpaceViewBuilder builder;

    public final AtomInterface atomInterface;

    public final AtomScreenState screenState;

    /**
     * インスタンスを初期化します。
     *
     * @param builder アイテムブループリントから、対応するモジュール ({@link ComposableBuilder}) を取得するために使います。
     */
    public ItemComposable(MainSpaceViewBuilder builder,
                          AtomInterface atomInterface,
                          AtomScreenState screenState) {
        super(4);
        this.builder = builder;
        this.atomInterface = atomInterface;
        this.screenState = screenState;
    }

    @Override
    public final Object invoke(Object blueprintArg, Object modifierArg, Object composerArg, Object changedArg) {
        ItemViewBlueprint itemBlueprint = (ItemViewBlueprint) blueprintArg;
        androidx.compose.ui.Modifier itemModifier = (androidx.compose.ui.Modifier) modifierArg;
        Composer composer = (Composer) composerArg;
        int num = ((Number) changedArg).intValue();
        int $changed = num;
        va.l_2.e(itemBlueprint, "itemBlueprint");
        va.l_2.e(itemModifier, "itemModifier");
        if ((num & 14) == 0) {
            $changed |= ((androidx.compose.runtime.Composer) composer).changed(itemBlueprint) ? 4 : 2;
        }
        if ((num & 112) == 0) {
            $changed |= ((androidx.compose.runtime.Composer) composer).changed(itemModifier) ? 32 : 16;
        }
        // The body recomposes unless the masked bits equal 146 (the unchanged codes 2 and 16 plus
        // 128) and the composer is skipping.
        if ((($changed & 731) != 146) || !((androidx.compose.runtime.Composer) composer).getSkipping()) {
            javax.inject.Provider builderProvider = (javax.inject.Provider) this.builder.builders.get(itemBlueprint.getClass());
            // Both a missing map entry and a provider that returns null lead to the empty item.
            ComposableBuilder build = builderProvider != null ? (ComposableBuilder) builderProvider.get() : null;
            if (build != null) {
                androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
                // The two branches use distinct group keys, so Compose keeps their slots apart
                // when an item switches between a builder and the empty item.
                composerImpl.startReplaceableGroup(-1501689821);
                // Blueprint bits (mask 14) and modifier bits (mask 112) pass through in place,
                // with 4096 added.
                build.Content(itemBlueprint, itemModifier, atomInterface, screenState, composerImpl,
                        ($changed & 14) | 4096 | ($changed & 112));
                composerImpl.endReplaceableGroup();
            } else {
                androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
                composerImpl.startReplaceableGroup(-1501689524);
                // Shifting by 3 and masking with 14 moves the modifier's bits into EmptyItem's
                // first slot; for example, 16 becomes 2.
                EmptyItemKt.EmptyItem(itemModifier,
                        u_2.a(composerImpl, R.string.atom_message_unknown_block_and_item),
                        composerImpl, ($changed >> 3) & 14);
                composerImpl.endReplaceableGroup();
            }
        } else {
            ((androidx.compose.runtime.Composer) composer).skipToGroupEnd();
        }

        return m_2.a;
    }
}

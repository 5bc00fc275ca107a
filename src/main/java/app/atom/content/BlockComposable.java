/*
 * Renders one block blueprint in Compose from the blueprint, a Modifier, the Composer and the
 * change bits passed to invoke. Unless the call is skipped, it finds a ComposableBuilder for the
 * blueprint's runtime class in the builder's map. That builder then draws the block with the
 * stored atomInterface and screenState. Blocks with no builder get an EmptyItem showing the
 * unknown-block message, and grid blueprints emit nothing here.
 */
package app.atom.content;

import ha.m_2;

import androidx.compose.runtime.Composer;

import li.yapp.sdk.R;
import li.yapp.sdk.features.atom.presentation.entity.block.BlockViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.block.GridBlockViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.builder.ComposableBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.space.MainSpaceViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.composable.EmptyItemKt;
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface;
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomScreenState;

import t6.u_2;

import ua.p_2;

import va.n_2;

/**
 * ブロックブループリントの Composable を表す関数オブジェクトです。
 */
public final class BlockComposable extends n_2 implements p_2 {

    /** builder はブロックブループリントから、対応するモジュール ({@link ComposableBuilder}) を取得するために使います。*/
    public final MainSpaceViewBuilder builder;

    public final AtomInterface atomInterface;

    public final AtomScreenState screenState;

    /**
     * インスタンスを初期化します。
     *
     * @param builder builder はブロックブループリントから、対応するモジュール ({@link ComposableBuilder}) を取得するために使います。
     */
    public BlockComposable(MainSpaceViewBuilder builder, AtomInterface atomInterface,
                           AtomScreenState screenState) {
        super(4);
        this.builder = builder;
        this.atomInterface = atomInterface;
        this.screenState = screenState;
    }

    @Override
    public final Object invoke(Object blueprintArg, Object modifierArg, Object composerArg, Object changedArg) {
        BlockViewBlueprint blockBlueprint = (BlockViewBlueprint) blueprintArg;
        androidx.compose.ui.Modifier blockModifier = (androidx.compose.ui.Modifier) modifierArg;
        Composer composer = (Composer) composerArg;
        int num = ((Number) changedArg).intValue();
        int $changed = num;
        va.l_2.e(blockBlueprint, "blockBlueprint");
        va.l_2.e(blockModifier, "blockModifier");
        // Bits 1-3 (mask 14) track the blueprint and bits 4-6 (mask 112) track the modifier. Any
        // part the caller left at zero is compared here, giving 4 or 32 if it changed and 2 or 16
        // if not.
        if ((num & 14) == 0) {
            $changed |= ((androidx.compose.runtime.Composer) composer).changed(blockBlueprint) ? 4 : 2;
        }
        if ((num & 112) == 0) {
            $changed |= ((androidx.compose.runtime.Composer) composer).changed(blockModifier) ? 32 : 16;
        }
        // The body composes unless the masked bits equal 146 and the composer reports skipping.
        // 146 is the unchanged codes 2 and 16 plus 128.
        if ((($changed & 731) != 146) || !((androidx.compose.runtime.Composer) composer).getSkipping()) {
            if (!(blockBlueprint instanceof GridBlockViewBlueprint)) {
                // The lookup uses the exact runtime class, so a subclass without its own entry
                // gets the empty item.
                javax.inject.Provider builderProvider = (javax.inject.Provider) this.builder.builders.get(blockBlueprint.getClass());
                ComposableBuilder build = builderProvider != null ? (ComposableBuilder) builderProvider.get() : null;
                if (build != null) {
                    androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
                    // Each branch uses a distinct group key, so Compose keeps the two outputs
                    // apart when the branch taken changes.
                    composerImpl.startReplaceableGroup(-1501690657);
                    // The flags keep the blueprint and modifier bits in their places and add the
                    // constant 4096.
                    build.Content(blockBlueprint, blockModifier, atomInterface, screenState, composerImpl,
                            ($changed & 14) | 4096 | ($changed & 112));
                    composerImpl.endReplaceableGroup();
                } else {
                    androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
                    composerImpl.startReplaceableGroup(-1501690302);
                    // EmptyItem takes the modifier first, so its bits move down from 4-6 to 1-3: a
                    // changed modifier's 32 becomes 4.
                    EmptyItemKt.EmptyItem(blockModifier,
                            u_2.a(composerImpl, R.string.atom_message_unknown_block_and_item),
                            composerImpl, ($changed >> 3) & 14);
                    composerImpl.endReplaceableGroup();
                }
            }
        } else {
            ((androidx.compose.runtime.Composer) composer).skipToGroupEnd();
        }

        return m_2.a;
    }
}

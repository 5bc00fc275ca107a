/*
 * Renders a group blueprint in Compose: a vertical group emits nothing from this function, and any
 * other group is replaced by an EmptyItem showing the unknown-block message. The same change-bit
 * check used for blocks and items first decides whether the whole body can be skipped.
 */
package app.atom.content;

import ha.m_2;

import androidx.compose.runtime.Composer;

import li.yapp.sdk.R;
import li.yapp.sdk.features.atom.presentation.entity.group.GroupViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.group.VerticalGroupViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.composable.EmptyItemKt;

import t6.u_2;

import ua.p_2;

import va.n_2;

/**
 * グループブループリントの Composable を表す関数オブジェクトです。
 * {@link VerticalGroupViewBlueprint} 以外のグループには空のアイテムを表示します。
 */
public final class GroupComposable extends n_2 implements p_2 {

    /**
     * The class holds no fields, so one shared instance can serve every call.
     */
    public static final GroupComposable instance = new GroupComposable(4);

    /**
     * インスタンスを初期化します。
     */
    public GroupComposable(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object blueprintArg, Object modifierArg, Object composerArg, Object changedArg) {
        GroupViewBlueprint groupBlueprint = (GroupViewBlueprint) blueprintArg;
        androidx.compose.ui.Modifier groupModifier = (androidx.compose.ui.Modifier) modifierArg;
        Composer composer = (Composer) composerArg;
        int num = ((Number) changedArg).intValue();
        int $changed = num;
        va.l_2.e(groupBlueprint, "groupBlueprint");
        va.l_2.e(groupModifier, "groupModifier");
        // A nonzero value from the caller in bits 1-3 is kept as it is; otherwise the blueprint is
        // compared and 4 (changed) or 2 (unchanged) is recorded.
        if ((num & 14) == 0) {
            $changed |= ((androidx.compose.runtime.Composer) composer).changed(groupBlueprint) ? 4 : 2;
        }
        if ((num & 112) == 0) {
            $changed |= ((androidx.compose.runtime.Composer) composer).changed(groupModifier) ? 32 : 16;
        }
        // The body is skipped only when the masked bits equal 146 (2 + 16 + 128) and the composer
        // reports skipping.
        if ((($changed & 731) != 146) || !((androidx.compose.runtime.Composer) composer).getSkipping()) {
            if (!(groupBlueprint instanceof VerticalGroupViewBlueprint)) {
                // The modifier's change bits move from 4-6 down to 1-3, EmptyItem's first
                // parameter slot.
                EmptyItemKt.EmptyItem(groupModifier,
                        u_2.a(composer, R.string.atom_message_unknown_block_and_item),
                        composer, ($changed >> 3) & 14);
            }
        } else {
            ((androidx.compose.runtime.Composer) composer).skipToGroupEnd();
        }
        return m_2.a;
    }
}
